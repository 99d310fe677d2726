package app;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.UUID;

import io.netty.buffer.ByteBuf;

import app.curve.Item;
import app.curve2.VarLongCodec;

import app.curve3.Vec3Codec;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import dsp.UuidCodec;
import app.curve3.ItemArrayCodec;

import fitting.CurveFitter;

import render.codec.StringCodec;
import app.curve6.FlatItemCodec;

import packet.PacketReader;

import app.curve9.NullableStringCodec;
import pathing.optional.SpanCursorCodec;
import pathing.optional.OptionalPointCodec;
import pathing.PositionCodec;
import pathing.IntValueCodec;

import motion.interp.Interpolator;

import sampling.SampleContext;

import worker.PathSegmentRenderer;

import items.ItemCodec;

import encoding.VarIntCodec;

import app.render3.ArrayCodec;

import app.curve13.UnsignedShortCodec;

import flat.DoubleCodec;
import app.render4.FlatVarIntItemCodec;

import geometry.points.Point;

import wire.ByteBufferCodec;
import app4.UnsignedByteCodec;
import wire.stream.codecs.PathSegmentRendererCodec;
import app.text.layout.FloatCodec;
import wire.stream.codecs.ByteArrayCodec;
import wire.stream.codecs.TextCodec;
import wire.stream.Track;
import app.search3.PacketWriter;
import app.search3.ByteValueCodec;
import app.search.sorted.BooleanCodec;
import app.search3.CompoundTag;

import app.search4.VoidCodec;

import app.curve16.ShortCodec;
import app.render.curve.Vector3;
import shared.spatial.codec.PointCodec;

import app.curve19.LongCodec;
import values.NullablePointCodec;

import batch.items.codec.FlatItemArrayCodec;
import batch.items.codec.InterpolatorCodec;

import ids.UuidValueCodec;

import basic.uuid.SecondaryUuidCodec;
import app7.IntegerCodec;
import app7.IntArrayCodec;

import flatarrays.FlatVarIntItemArrayCodec;

import app.curve23.SpanCursor;

public abstract class TypeDescriptor<T> implements PacketReader<T>, PacketWriter<T> {
    public static final TypeDescriptor<Byte> byteType;
    public static final TypeDescriptor<Byte[]> byteBoxArrayType;
    public static final TypeDescriptor<byte[]> primitiveByteArrayType;
    public static final TypeDescriptor<byte[]> primitiveByteArrayType2;
    public static final TypeDescriptor<Short> shortType;
    public static final TypeDescriptor<Short[]> shortBoxArrayType;
    public static final TypeDescriptor<Boolean> booleanType;
    public static final TypeDescriptor<Boolean[]> booleanArrayType;
    public static final TypeDescriptor<Integer> integerType;
    public static final TypeDescriptor<Integer[]> integerArrayType;
    public static final TypeDescriptor<Double> doubleType;
    public static final TypeDescriptor<Double[]> doubleArrayType;
    public static final TypeDescriptor<Long> longType;
    public static final TypeDescriptor<Long[]> longArrayType;
    public static final FloatCodec floatType;
    public static final TypeDescriptor<Float[]> floatArrayType;
    public static final ShortCodec shortType2;
    public static final TypeDescriptor<Short[]> shortBoxArrayType2;
    public static final TypeDescriptor<Integer> unsignedShortType;
    public static final TypeDescriptor<Integer[]> integerArrayType2;
    public static final TypeDescriptor<String> stringType;
    public static final TypeDescriptor<String> stringType2;
    public static final TypeDescriptor<String[]> stringArrayType;
    public static final TypeDescriptor<UUID> uuidType;
    public static final TypeDescriptor<UUID> uuidType2;
    public static final TypeDescriptor<UUID[]> uuidArrayType;
    public static final VarIntCodec varIntType;
    public static final VarIntCodec VAR_INT;
    public static final VarIntCodec VarInts;
    public static final TypeDescriptor<Integer> INT;
    public static final TypeDescriptor<Boolean> BOOLEAN;
    public static final TypeDescriptor<Integer[]> integerArrayType3;
    public static final TypeDescriptor<int[]> primitiveIntArrayType;
    public static final TypeDescriptor<Integer> integerType2;
    public static final TypeDescriptor<Long> longType2;
    public static final TypeDescriptor<Long[]> longArrayType2;
    public static final TypeDescriptor<Void> voidType;
    public static final TypeDescriptor<app.aim.AttributeKey2> nodeTypeA;
    public static final TypeDescriptor<Point> nodeTypeB;
    public static final TypeDescriptor<Vector3> vectorType;
    public static final TypeDescriptor<Interpolator> interpolatorType;
    public static final TypeDescriptor<CompoundTag> compoundTagType;
    public static final TypeDescriptor<CompoundTag[]> compoundTagArrayType;
    public static final TypeDescriptor<UUID> uuidType3;
    public static final TypeDescriptor<String> stringType3;
    public static final TypeDescriptor<Point> nodeTypeC;
    public static final TypeDescriptor<Point> nodeTypeD;
    public static final TypeDescriptor<Item> itemType;
    public static final TypeDescriptor<Item[]> itemArrayType;
    public static final TypeDescriptor<SpanCursor> spanCursorType;
    public static final TypeDescriptor<SpanCursor[]> spanCursorArrayType;
    public static final TypeDescriptor<PathSegmentRenderer> pathSegmentRendererType;
    public static final TypeDescriptor<Item> flatItemType;
    public static final TypeDescriptor<Item> flatVarIntItemType;
    public static final TypeDescriptor<Item[]> flatItemArrayType;
    public static final TypeDescriptor<Item[]> flatVarIntItemArrayType;
    public static final TypeDescriptor<Item[]> flatItemListType;
    public static final TypeDescriptor<Item[]> flatVarIntItemListType;
    public static final ShortCodec holderA;
    public static final VarIntCodec holderB;
    public static final VarIntCodec holderC;
    public static final TypeDescriptor<CompoundTag> holderD;
    public static final VarIntCodec holderType;
    public static final VarIntCodec Buffers;
    public static final FloatCodec objectTypeA;
    public static final FloatCodec objectType;
    public static final TypeDescriptor<Item> sqlTypeA;
    public static final TypeDescriptor<Item> sqlTypeB;
    public static final TypeDescriptor<Item> sqlTypeC;
    public static final TypeDescriptor<Item[]> sqlTypeArrayA;
    public static final TypeDescriptor<Item[]> sqlTypeArrayB;
    public static final TypeDescriptor<Item[]> sqlTypeArrayC;
    public static final TypeDescriptor<Item> ItemCodec;
    public static final TypeDescriptor<Integer> INTEGER;
    public static final TypeDescriptor<Integer> intType;
    public static final TypeDescriptor<Integer> FLAGS;
    public static final TypeDescriptor<Boolean> BOOLEAN_TYPE;
    public static final TypeDescriptor<Byte> TRANSFER_BYTE;
    public static final TypeDescriptor<Short> TRANSFER_SHORT;
    public static final TypeDescriptor<Short> defaults;
    public static final ShortCodec ShortCodecs;
    public static final TypeDescriptor<Short> valueType;
    public static final TypeDescriptor<Short> groupHolderType;
    public static final TypeDescriptor<String> STRING_TYPE;
    public static final TypeDescriptor<String> LABEL;
    public static final TypeDescriptor<String> VALUE;
    public static final TypeDescriptor<String[]> ELEMENT;
    public static final FloatCodec FIELD;
    public static final FloatCodec EXTRA;
    public static final TypeDescriptor<Float> OPTION_ALT_TYPE;
    public static final TypeDescriptor<Void> terminator;
    public static final TypeDescriptor<Point> NODE_TYPE_C;
    public static final TypeDescriptor<app.aim.AttributeKey2> nodeType;
    public static final TypeDescriptor<Point> CAROUSEL_TYPE;
    public static final TypeDescriptor<CompoundTag[]> holderDArray;
    public static final TypeDescriptor<SpanCursor[]> enumTypeArray;
    public static final TypeDescriptor<Item> sqlType;
    public static final TypeDescriptor<Item> ITEM;
    public static final TypeDescriptor<Item> TEXT;
    public static final TypeDescriptor<Item> ITEM_SLOT;
    public static final TypeDescriptor<Item> OPTION_TYPE;
    public static final VarIntCodec virtualAccess;
    public static final VarIntCodec PACKET_ID;
    public static final VarIntCodec CHUNK_COUNT;
    public static final VarIntCodec LIMIT;
    public static final VarIntCodec TYPE;
    public static final VarIntCodec REGION_OFFSET;
    public static final VarIntCodec DEFAULT;
    public static final TypeDescriptor<Item> defaultType;
    public static final TypeDescriptor<Item[]> arrayType;
    public static final VarIntCodec ARGUMENT;
    public static final VarIntCodec OPTION_KEY;
    public static final VarIntCodec holder;
    public static final VarIntCodec pageHolder;
    public static final VarIntCodec baseHolder;
    public static final VarIntCodec componentType;
    public static final VarIntCodec INPUT;
    public static final VarIntCodec OUTPUT;
    public static final VarIntCodec CONTROL;
    public static final VarIntCodec SOURCE;
    public static final VarIntCodec TARGET;
    public static final VarIntCodec RANGE;
    public static final VarIntCodec RANGE_MIN;
    public static final VarIntCodec RANGE_MAX;
    public static final VarIntCodec PRIMARY;
    public static final VarIntCodec SECONDARY;
    public static final VarIntCodec DSP;
    private final Class<? super T> type;

    private final String typeName;
    static {
        byteType = new ByteValueCodec();
        byteBoxArrayType = new ArrayCodec<>(byteType);
        primitiveByteArrayType = new ByteArrayCodec();
        primitiveByteArrayType2 = new ByteBufferCodec();
        // shortType decodes its Short values with an unsigned-byte codec, unlike shortType2.
        shortType = new UnsignedByteCodec();
        shortBoxArrayType = new ArrayCodec<>(shortType);
        booleanType = new BooleanCodec();
        booleanArrayType = new ArrayCodec<>(booleanType);
        integerType = new IntegerCodec();
        integerArrayType = new ArrayCodec<>(integerType);
        doubleType = new DoubleCodec();
        doubleArrayType = new ArrayCodec<>(doubleType);
        longType = new LongCodec();
        longArrayType = new ArrayCodec<>(longType);
        floatType = new FloatCodec();
        floatArrayType = new ArrayCodec<>(floatType);
        shortType2 = new ShortCodec();
        shortBoxArrayType2 = new ArrayCodec<>(shortType2);
        unsignedShortType = new UnsignedShortCodec();
        // This Integer array uses the unsigned-short element codec, not integerType.
        integerArrayType2 = new ArrayCodec<>(unsignedShortType);
        stringType = new StringCodec();
        stringType2 = new TextCodec();
        // The String array is built on stringType2, the text codec, not on stringType.
        stringArrayType = new ArrayCodec<>(stringType2);
        uuidType = new UuidCodec();
        uuidType2 = new SecondaryUuidCodec();
        // The UUID array uses the primary UUID codec; uuidType2 and uuidType3 have no array form
        // here.
        uuidArrayType = new ArrayCodec<>(uuidType);
        varIntType = new VarIntCodec();
        VAR_INT = varIntType;
        VarInts = varIntType;
        INT = integerType;
        BOOLEAN = booleanType;
        // Elements of this array are read and written as VarInts.
        integerArrayType3 = new ArrayCodec<>(varIntType);
        primitiveIntArrayType = new IntArrayCodec();
        integerType2 = new IntValueCodec();
        longType2 = new VarLongCodec();
        longArrayType2 = new ArrayCodec<>(longType2);
        voidType = new VoidCodec();
        nodeTypeA = new PointCodec();
        nodeTypeB = new PositionCodec();
        vectorType = new Vec3Codec();
        interpolatorType = new InterpolatorCodec();
        compoundTagType = new CompoundTagCodec();
        compoundTagArrayType = new ArrayCodec<>(compoundTagType);
        uuidType3 = new UuidValueCodec();
        stringType3 = new NullableStringCodec();
        nodeTypeC = new NullablePointCodec();
        nodeTypeD = new OptionalPointCodec();
        itemType = new ItemCodec();
        itemArrayType = new ItemArrayCodec();
        spanCursorType = new SpanCursorCodec();
        spanCursorArrayType = new ArrayCodec<>(spanCursorType);
        pathSegmentRendererType = new PathSegmentRendererCodec();
        flatItemType = new FlatItemCodec();
        flatVarIntItemType = new FlatVarIntItemCodec();
        flatItemArrayType = new FlatItemArrayCodec();
        flatVarIntItemArrayType = new FlatVarIntItemArrayCodec();
        // These list forms wrap the single flat item codecs, apart from the dedicated
        // flatItemArrayType and flatVarIntItemArrayType codecs.
        flatItemListType = new ArrayCodec<>(flatItemType);
        flatVarIntItemListType = new ArrayCodec<>(flatVarIntItemType);
        // Further names the packet handlers read these descriptors by.
        holderA = shortType2;
        holderB = varIntType;
        holderC = varIntType;
        holderD = compoundTagType;
        holderType = varIntType;
        Buffers = varIntType;
        objectTypeA = floatType;
        objectType = floatType;
        // The item forms as the protocol steps map them: sqlTypeC (item) to sqlTypeB (flat item) to
        // sqlTypeA (flat item with a VarInt id), and their arrays likewise.
        sqlTypeA = flatVarIntItemType;
        sqlTypeB = flatItemType;
        sqlTypeC = itemType;
        sqlTypeArrayA = flatVarIntItemArrayType;
        sqlTypeArrayB = flatItemArrayType;
        sqlTypeArrayC = itemArrayType;
        ItemCodec = itemType;
        // More names the handlers read these descriptors by.
        INTEGER = integerType;
        intType = integerType;
        FLAGS = integerType;
        BOOLEAN_TYPE = booleanType;
        TRANSFER_BYTE = byteType;
        TRANSFER_SHORT = shortType;
        defaults = shortType;
        ShortCodecs = shortType2;
        valueType = shortType2;
        groupHolderType = shortType2;
        STRING_TYPE = stringType;
        LABEL = stringType;
        VALUE = stringType2;
        ELEMENT = stringArrayType;
        FIELD = floatType;
        EXTRA = floatType;
        OPTION_ALT_TYPE = floatType;
        terminator = voidType;
        NODE_TYPE_C = nodeTypeC;
        nodeType = nodeTypeA;
        CAROUSEL_TYPE = nodeTypeB;
        holderDArray = compoundTagArrayType;
        enumTypeArray = spanCursorArrayType;
        sqlType = itemType;
        ITEM = sqlTypeB;
        TEXT = sqlTypeB;
        ITEM_SLOT = itemType;
        OPTION_TYPE = sqlTypeC;
        virtualAccess = varIntType;
        PACKET_ID = varIntType;
        CHUNK_COUNT = varIntType;
        LIMIT = varIntType;
        TYPE = varIntType;
        REGION_OFFSET = varIntType;
        DEFAULT = varIntType;
        defaultType = itemType;
        arrayType = itemArrayType;
        ARGUMENT = varIntType;
        OPTION_KEY = varIntType;
        holder = varIntType;
        pageHolder = varIntType;
        baseHolder = varIntType;
        componentType = varIntType;
        INPUT = varIntType;
        OUTPUT = varIntType;
        CONTROL = varIntType;
        SOURCE = varIntType;
        TARGET = varIntType;
        RANGE = varIntType;
        RANGE_MIN = varIntType;
        RANGE_MAX = varIntType;
        PRIMARY = varIntType;
        SECONDARY = varIntType;
        DSP = varIntType;
    }
    /**
     * The type's simple name becomes the descriptor name, so anonymous classes get an empty name.
     */
    public TypeDescriptor(Class<? super T> type) {
        this(type.getSimpleName(), type);
    }
    public TypeDescriptor(String name, Class<? super T> type) {
        this.type = type;
        this.typeName = name;
    }

    public Class<? super T> getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Gives the runtime descriptor subclass, not the described type returned by getType.
     */
    public Class<? extends TypeDescriptor> getTypeClass() {
        return this.getClass();
    }

    @Override
    public String toString() {
        return "Type|" + typeName;
    }

    /** Reads one value in this type's form, as whatever type the caller takes it in. */
    public <V> V decode(ByteBuf in) throws Exception {
        throw new UnsupportedOperationException("No reading for " + typeName);
    }

    /** Writes one value in this type's form. */
    public void encode(ByteBuf out, Object value) throws Exception {
        throw new UnsupportedOperationException("No writing for " + typeName);
    }

    @Override
    public void write(ByteBuf out, T value) throws Exception {
        encode(out, value);
    }

    /** The value as this type holds it; most types take it as it is. */
    public Object map(Object value) {
        return value;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void resolve(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void resolve(app.curve15.RenderTask task, CurveFitter fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the sample table window by window and reports each window's value to the track or its
     * target, depending on phase and mode.
     */
    public void resolve(Track track, CurveFitter fitter) {
        // A zero scale would give no offset for next, so the whole track is reported at once
        // instead.
        if (SampleContext.scale == 0.0) {
            SampleContext.report(this, track);
            return;
        }
        int start = 0;
        int count = Track.count();
        // Reads the first table entry, so the table must hold at least one value; reference stays
        // the same for the whole call.
        double reference = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SampleContext.phase != Phase.DISCRETE) {
                // next sits just below reference, scaled by a thousandth of scale: reference 10
                // and scale 500 give 9.5.
                next = reference - SampleContext.scale * 0.001;
                end = start;
                // end runs over the following samples that lie below reference, stopping at the
                // last index, so it never goes past count - 1.
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // A window spans floor(scale) samples from start: with scale 3.7 and start 0, end
                // is 2. end can reach count or beyond, and then no report is made for this window.
                end = Math.max(MathUtil.floor(SampleContext.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (end < count) {
                // LOWER keeps the first value of the pair, UPPER takes next, and any other mode
                // takes their midpoint.
                if (SampleContext.mode != Mode.LOWER) {
                    if (SampleContext.mode != Mode.UPPER) {
                        // midpoint of the two neighbouring samples
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // A range is reported in CONTINUOUS phase only when the start sample lies below
                // reference; otherwise a single value goes to the track's target.
                ranged = SampleContext.phase == Phase.CONTINUOUS && TableLookup.values[start] < reference;
                if (SampleContext.phase == Phase.DISCRETE || ranged) {
                    SampleContext.report(track, value, start, end);
                } else {
                    SampleContext.report(Track.getTarget(), value, 0.0);
                }
            }
            // a reported range moves the start past its end; otherwise it moves one sample on
            if (SampleContext.phase == Phase.DISCRETE || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start has moved beyond the last sample index.
            if (start > count - 1) {
                return;
            }
        }
    }

    /** The walk as its subclasses name it; this one hands the whole table on at once. */
    public void resolve(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

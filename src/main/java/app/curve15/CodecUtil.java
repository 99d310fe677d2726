package app.curve15;

import java.util.ArrayList;

import app.text.layout.FeatureType;
import com.mojang.serialization.Codec;

import app.animation.curve.Block;
import app.curve11.Item2;
import app.curve20.Result;
import app2.Enchantment;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodecUtil<T> {
    public static Object codec;
    public static final CodecUtil TYPES = new CodecUtil();
    public static Object elementCodec;
    public static Object dispatcher;
    public static final CodecUtil REGISTRY = new CodecUtil();
    public static final CodecUtil BLOCK_CODEC = new CodecUtil();
    public static Object EntityLookup;
    public static final CodecUtil CARVERS = new CodecUtil();
    public static List<Block> Codec2;
    /** The registered blocks, in registration order. */
    public static final List<Block> codecs = new ArrayList<>();
    public static List<Item2> PathOps;
    public static Object impl;
    /** Reads and writes a feature type by its registered name. */
    public static final Codec<FeatureType<?>> dispatchCodec = Codec.STRING.xmap(CodecUtil::featureType, CodecUtil::featureTypeName);
    public static Object keyCodec;
    public static Object Table;
    public static Object registry;
    public static final CodecUtil<Enchantment> ENCHANTMENTS = new CodecUtil<>();
    public static final CodecUtil ENTRIES = new CodecUtil();
    public static final CodecUtil<app.curve10.BaseRenderer> Lookup = new CodecUtil<>();
    public static final CodecUtil PREDICATE_TYPE = new CodecUtil();
    public static final CodecUtil TRADE = new CodecUtil();
    public static Object Impl;
    private static final Map<Object, Object> addMap = new HashMap<>();
    private Map<Object, byte[]> encodeMap = new HashMap<>();
    private Map<Object, Object> idMap = new HashMap<>();
    private Map<Object, Block> decodeMap = new HashMap<>();
    private List<Enchantment> stream = new ArrayList<>();

    /** The key this registry is known by, and the lifecycle of the entries it holds. */
    private app.curve11.ResourceKey<? extends CodecUtil<T>> key;
    private com.mojang.serialization.Lifecycle lifecycle;

    public CodecUtil() {
    }

    public CodecUtil(app.curve11.ResourceKey<? extends CodecUtil<T>> key, com.mojang.serialization.Lifecycle lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    public app.curve11.ResourceKey<? extends CodecUtil<T>> key() {
        return this.key;
    }

    public com.mojang.serialization.Lifecycle lifecycle() {
        return this.lifecycle;
    }

    /** The entries held under their keys. */
    private final Map<Object, T> byKey = new HashMap<>();

    public boolean hasRenderer(Object key) {
        return this.byKey.containsKey(key);
    }

    public T findRenderer(Object key) {
        return this.byKey.get(key);
    }

    public byte[] encode(Object value) {
        return this.encodeMap.get(value);
    }

    public Object getId(Result<Object> result) {
        return this.idMap.get(result);
    }

    public Block decode(byte[] bytes) {
        return this.decodeMap.get(bytes);
    }

    public static Object add(CodecUtil codecUtil, String text, Object value) {
        return addMap.get(codecUtil);
    }

    public java.util.stream.Stream<Enchantment> stream() {
        return this.stream.stream();
    }

    private final Map<Object, Integer> codes = new HashMap<>();

    /** The entry's number here; entries are numbered from 0 in the order they are first asked for. */
    public int code(Object entry) {
        return this.codes.computeIfAbsent(entry, k -> this.codes.size());
    }

    public int getRawId(Object entry) {
        return this.code(entry);
    }

    private static FeatureType<?> featureType(String name) {
        return "scattered_block".equals(name) ? FeatureType.SCATTERED_BLOCK : null;
    }

    private static String featureTypeName(FeatureType<?> type) {
        return type == FeatureType.SCATTERED_BLOCK ? "scattered_block" : null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void insertEntry(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

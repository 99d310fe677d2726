package app;

import app.curve12.ChatPrinter;
import java.io.IOException;

public interface PageWriter {
    /** A packet this package reads and writes, like every page writer. */
    interface NodeVisitor extends PageWriter {

        default void read(protocol.DataStream in) throws IOException {
        }

        default void write(protocol.DataStream out) throws IOException {
        }
    }

    /** Takes a packet's settings, and may fail. */
    interface ThrowingConsumer extends app.layout.ThrowingConsumer<app.layout.Settings> {
    }

    /** A record written to a replay stream. */
    interface Visitable {

        default void write(replay.DataStream stream) throws IOException {
        }

        default void writeFooter(replay.DataStream stream) throws IOException {
        }

        default void accept(ChatPrinter printer) {
        }
    }

    interface ValueListener {
    }

    /** Reads a typed argument from a command line and offers completions for it. */
    interface TypedParser {

        app3.Anchor4 parse(app.curve11.CodecHolder context, com.mojang.brigadier.StringReader reader)
            throws com.mojang.brigadier.exceptions.CommandSyntaxException;

        default app3.Anchor4 listSuggestions(app.curve11.CodecHolder context, app4.DataStream stream) {
            return null;
        }
    }

    /**
     * The typed values of one packet, in order: read takes them from the front one by one, write
     * and put add them at the end, readValue and set reach the index-th value of a type.
     */
    class Settings {
        private final java.util.List<Object[]> values = new java.util.ArrayList<>();
        private int next;

        @SuppressWarnings("unchecked")
        public <T> T read(TypeDescriptor<T> type) {
            return this.next < this.values.size() ? (T) this.values.get(this.next++)[1] : null;
        }

        public <T> T evaluate(TypeDescriptor<T> type) {
            return this.read(type);
        }

        public <T> void write(TypeDescriptor<T> type, T value) {
            this.values.add(new Object[] {type, value});
        }

        public <T> void put(TypeDescriptor<T> type, T value) {
            this.write(type, value);
        }

        /** Replaces the first value of the type, or adds it when there is none. */
        public <T> void set(TypeDescriptor<T> type, T value) {
            this.set(type, 0, value);
        }

        /** Replaces the index-th value of the type, or adds it when there are fewer. */
        public <T> void set(TypeDescriptor<T> type, int index, T value) {
            int found = this.indexOf(type, index);
            if (found < 0) {
                this.write(type, value);
            } else {
                this.values.get(found)[1] = value;
            }
        }

        @SuppressWarnings("unchecked")
        public <T> T readValue(TypeDescriptor<T> type, int index) {
            int found = this.indexOf(type, index);
            return found < 0 ? null : (T) this.values.get(found)[1];
        }

        private int indexOf(TypeDescriptor<?> type, int index) {
            for (int i = 0; i < this.values.size(); i++) {
                if (this.values.get(i)[0] == type && index-- == 0) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** A matrix that draws text and paths, with its shadow pass and its reset. */
    class Buffer extends app.layout.Buffer {
        /** A copy of this matrix, for the shadow pass to move without moving this one. */
        public Buffer getShadowBuffer() {
            Buffer copy = new Buffer();
            for (int i = 0; i < 4; i++) {
                System.arraycopy(this.m[i], 0, copy.m[i], 0, 4);
            }
            return copy;
        }

        /** Moves the matrix by the offset, as a translation applied before it. */
        public void setShadowOffset(app.curve13.Axis offset) {
            for (int row = 0; row < 4; row++) {
                this.m[row][3] += this.m[row][0] * offset.x() + this.m[row][1] * offset.y() + this.m[row][2] * offset.z();
            }
        }

        /** The matrix paths are drawn with: this one. */
        public Buffer getMatrixStack() {
            return this;
        }

        /** Back to the identity. */
        public void reset() {
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    this.m[row][col] = row == col ? 1.0F : 0.0F;
                }
            }
        }
    }

    class Canvas2 {
    }

    class SearchResult {
        /** What a search answers when it finds nothing. */
        public static final int DEFAULT_RESULT = -1;
    }

    class SearchMode {
    }

    /** An item of a search tree that may be ready, hidden, and eligible to be picked. */
    class SearchLeaf extends app12.animation.curve.PageItem {
        public boolean ready;
        public boolean hidden;
        public boolean eligible;

        public boolean isReady() {
            return this.ready;
        }

        public boolean isHidden() {
            return this.hidden;
        }

        public boolean isEligible() {
            return this.eligible;
        }
    }

    /** One sample as a loader gives it: its id, the label shown for it and its value. */
    class RawSample {
        public final String id;
        public final String label;
        public final String value;

        public RawSample(String id, String label, String value) {
            this.id = id;
            this.label = label;
            this.value = value;
        }
    }

    class Point2 {
    }

    class PageSink {
    }

    enum Outcome {
        OPEN,
        BLOCKED
    }

    class LayoutPainter {
    }

    /** A dye: the colour it gives what it is used on. */
    class LayoutCache {
        private final app.render.Phase4 key;

        public LayoutCache(app.render.Phase4 key) {
            this.key = key;
        }

        public app.render.Phase4 getKey() {
            return this.key;
        }
    }

    class FacingShapeBlock {
        /** The way the block faces: the facing property every block state shares. */
        public static final app.curve4.Key<app.curve18.Direction> FACING = app.curve2.AbstractTask.FACING_KEY;
    }

    class Encoder2 {

        /** A chat text as a JSON text component, as app.layout.Encoder2.encode gives it. */
        public static String evaluate(String text) throws Exception {
            return app.layout.Encoder2.encode(text);
        }
    }

    class ChannelSlots extends app.layout.ChannelSlots {
    }

    /** A particle shaped as a box, showing an item, drawn from the sprites of a source list. */
    class BoxShape extends app.search4.Particle {
        public final Object item;
        public app.render6.SequenceFactory sources;

        public BoxShape(app.render2.World world, double x, double y, double z, Object item) {
            super(world, x, y, z);
            this.item = item;
        }

        public void setSourceList(app.render6.SequenceFactory sources) {
            this.sources = sources;
        }
    }

    class AbstractResampler {

        public void readFrom(app.curve17.DataReader reader) throws IOException {
        }

        /**
         * Walks the shared table for the given task; this walks it whole, handing itself to
         * {@code SplineInterpolator.create}. Subclasses cut it into segments.
         */
        public void render(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
            app.curve10.SplineInterpolator.create(this, task);
        }
    }

    class AbstractNavigation {
    }

    class ValueHolder<T> extends app.ValueHolder<T> {

        public ValueHolder(T value) {
            super(value);
        }
    }

    /** Values numbered by the index they were put at. */
    class IndexedRegistry<T> implements Iterable<T> {
        private final java.util.List<T> values;
        private final java.util.Map<T, Integer> indexes;

        public IndexedRegistry() {
            this(16);
        }

        /** Room for the expected number of values before the tables grow. */
        public IndexedRegistry(int expectedSize) {
            this.values = new java.util.ArrayList<>(expectedSize);
            this.indexes = new java.util.IdentityHashMap<>(expectedSize);
        }

        public void putAt(T value, int index) {
            while (this.values.size() <= index) {
                this.values.add(null);
            }
            this.values.set(index, value);
            this.indexes.put(value, index);
        }

        /** The index of the value, or -1 when it was never put. */
        public int indexOf(T value) {
            Integer index = this.indexes.get(value);
            return index == null ? -1 : index;
        }

        public T get(int index) {
            return index >= 0 && index < this.values.size() ? this.values.get(index) : null;
        }

        @Override
        public java.util.Iterator<T> iterator() {
            return this.values.stream().filter(java.util.Objects::nonNull).iterator();
        }
    }

    class curve2 {

        public static class SplineCurve2 {
        }

        /** A sensor: the memory keys it fills, and what it reads from the world for an entity each time it runs. */
        public abstract static class Sampler<E> {
            public abstract java.util.Set<app.curve16.Key<?>> getListeners();

            public abstract void onSample(app.curve16.Context context, E entity);

            /** The walk over a sequence; a sensor that keeps no table has nothing to do. */
            public void refine(app6.Sequence sequence, app.curve5.CurveFitter2 fitter) {
            }
        }

        public static class BlockState {
        }
    }

    /** A packet: it reads and writes its fields on a stream and hands itself to the handler. */
    interface Packet {
        void read(data.DataStream stream) throws IOException;

        void write(data.DataStream stream) throws IOException;

        void process(ChatPrinter printer);
    }

    default void write(app11.DataStream stream) throws IOException {
    }

    default void writeFooter(app11.DataStream stream) throws IOException {
    }

    default void accept(ChatPrinter element) {
    }

    default void write(stream.DataStream stream) throws IOException {
    }

    default void writeFooter(stream.DataStream stream) throws IOException {
    }

    default void setOwner(ChatPrinter printer) {
    }

    default void write(app.DataStream dataStream) throws IOException {
    }

    default void writeFooter(app.DataStream dataStream) throws IOException {
    }

    default void handle(ChatPrinter printer) {
    }

    default void write(app4.DataStream stream) throws IOException {
    }

    default void writeFooter(app4.DataStream stream) throws IOException {
    }
}

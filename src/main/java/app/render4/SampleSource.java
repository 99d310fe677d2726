package app.render4;

public class SampleSource {
    public int height;
    public int getSize;
    public int getStride;
    public int width;
    public int length;
    public int size;
    public int stride;
    public SinkOf sinkOf;
    public Open open;
    public Transform transform;
    public Target target;
    public Reader reader;
    public Batch batch;

    public static Batch getBatch(SampleSource sampleSource) {
        return sampleSource.batch;
    }

    public static int getHeight(SampleSource sampleSource) {
        return sampleSource.height;
    }

    public static Reader getReader(SampleSource sampleSource) {
        return sampleSource.reader;
    }

    public static int getSize(SampleSource sampleSource) {
        return sampleSource.getSize;
    }

    public static int getStride(SampleSource sampleSource) {
        return sampleSource.getStride;
    }

    public static Target getTarget(SampleSource sampleSource) {
        return sampleSource.target;
    }

    public static Transform getTransform(SampleSource sampleSource) {
        return sampleSource.transform;
    }

    public static int getWidth(SampleSource sampleSource) {
        return sampleSource.width;
    }

    public static int length(SampleSource sampleSource) {
        return sampleSource.length;
    }

    public static Open open(SampleSource sampleSource) {
        return sampleSource.open;
    }

    public static SinkOf sinkOf(SampleSource sampleSource) {
        return sampleSource.sinkOf;
    }

    public static int size(SampleSource sampleSource) {
        return sampleSource.size;
    }

    public static int stride(SampleSource sampleSource) {
        return sampleSource.stride;
    }

    /** What SampleSource.getBatch hands out for callers to call on. */
    public interface Batch {
        void sortRange(float[] value, long second, boolean third);
    }

    /** What SampleSource.getReader hands out for callers to call on. */
    public interface Reader {
        void readBackward(float[] value, long second, boolean third);

        void readForward(float[] value, long second, boolean third);
    }

    /** What SampleSource.getTarget hands out for callers to call on. */
    public interface Target {
        void write(float[] value, long second, boolean third);
    }

    /** What SampleSource.getTransform hands out for callers to call on. */
    public interface Transform {
        void forward(float[] value, long second, boolean third);

        void inverse(float[] value, long second, boolean third);
    }

    /** What SampleSource.open hands out for callers to call on. */
    public interface Open {
        void read(float[] value, boolean second);
    }

    /** What SampleSource.sinkOf hands out for callers to call on. */
    public interface SinkOf {
        void write(float[] value, boolean second);

        void writeAt(float[] value, boolean second);
    }
}

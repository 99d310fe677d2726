package app.render4;

public class SampleSource {
    public static Object getBatch(SampleSource sampleSource) {
        return null;
    }

    public static int getHeight(SampleSource sampleSource) {
        return 0;
    }

    public static Object getReader(SampleSource sampleSource) {
        return null;
    }

    public static int getSize(SampleSource sampleSource) {
        return 0;
    }

    public static int getStride(SampleSource sampleSource) {
        return 0;
    }

    public static Object getTarget(SampleSource sampleSource) {
        return null;
    }

    public static Object getTransform(SampleSource sampleSource) {
        return null;
    }

    public static boolean getWidth(SampleSource sampleSource) {
        return false;
    }

    public static int length(SampleSource sampleSource) {
        return 0;
    }

    public static Object open(SampleSource sampleSource) {
        return null;
    }

    public static Object sinkOf(SampleSource sampleSource) {
        return null;
    }

    public static int size(SampleSource sampleSource) {
        return 0;
    }

    public static int stride(SampleSource sampleSource) {
        return 0;
    }
}

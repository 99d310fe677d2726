package samples;

public class SampleBuffer2 {
    public static float frameCount(SampleBuffer2 sampleBuffer2) {
        return 0.0F;
    }

    public static int getSampleCount(SampleBuffer2 sampleBuffer2) {
        return 0;
    }

    public static float getStride(SampleBuffer2 sampleBuffer2) {
        return 0.0F;
    }

    public static Object getWriter(SampleBuffer2 sampleBuffer2) {
        return null;
    }

    public static long lastIndex(SampleBuffer2 sampleBuffer2) {
        return 0;
    }

    public static Object renderFrame(SampleBuffer2 sampleBuffer2) {
        return null;
    }

    public static int size(SampleBuffer2 sampleBuffer2) {
        return 0;
    }
}

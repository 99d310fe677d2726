package samples;

import app.curve13.Buffer2;

public class SampleBuffer2 {
    public int frameCount;
    public int sampleCount;
    public int stride;
    public long lastIndex;
    public int size;
    public RenderFrame renderFrame;
    public Writer writer;

    public static int frameCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.frameCount;
    }

    public static int getSampleCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.sampleCount;
    }

    public static int getStride(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.stride;
    }

    public static Writer getWriter(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.writer;
    }

    public static long lastIndex(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.lastIndex;
    }

    public static RenderFrame renderFrame(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.renderFrame;
    }

    public static int size(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.size;
    }

    /** What SampleBuffer2.getWriter hands out for callers to call on. */
    public interface Writer {
        void writeBlock(Buffer2 value, long second, boolean third);
    }

    /** What SampleBuffer2.renderFrame hands out for callers to call on. */
    public interface RenderFrame {
        void renderInto(Buffer2 value, boolean second);
    }
}

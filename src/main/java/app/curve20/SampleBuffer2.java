package app.curve20;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/** Three ints: a size, an offset and a count. */
public abstract class SampleBuffer2 {
    public int size;
    public int offset;
    public int count;

    public SampleBuffer2() {
    }

    public SampleBuffer2(int size, int offset, int count) {
        this.size = size;
        this.offset = offset;
        this.count = count;
    }

    public SampleBuffer2(SampleBuffer2 other) {
        this(other.size, other.offset, other.count);
    }

    /** Takes the first three entries of the array. */
    public SampleBuffer2(int[] data) {
        this(data[0], data[1], data[2]);
    }

    public abstract void fitCurve(RenderTask task, CurveFitter2 fitter);
}

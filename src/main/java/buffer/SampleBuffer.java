package buffer;

/** A buffer of float samples addressed by a long index, as app.curve13.Buffer2 is; doubles written to it are kept as floats. */
public class SampleBuffer extends app.curve13.Buffer2 {
    public SampleBuffer(long length) {
        super(length);
    }

    public float sample(long index) {
        return get(index);
    }

    public void write(long index, double value) {
        set(index, (float) value);
    }
}

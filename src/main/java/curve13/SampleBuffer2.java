package curve13;

/** A long-indexed array of floats (app.curve13.Buffer2) under the name the tone renderer gives it. */
public class SampleBuffer2 extends app.curve13.Buffer2 {
    public SampleBuffer2(long length) {
        super(length);
    }

    public void store(long index, float value) {
        this.set(index, value);
    }
}

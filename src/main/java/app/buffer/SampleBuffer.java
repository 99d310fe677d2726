package app.buffer;

/**
 * Float samples by position; positions never written read as 0.
 */
public class SampleBuffer {
    private float[] values = new float[0];

    public float get(long l) {
        return l < this.values.length ? this.values[(int) l] : 0.0F;
    }

    public void set(long l, float f) {
        if (l >= this.values.length) {
            this.values = java.util.Arrays.copyOf(this.values, (int) Math.max(l + 1, this.values.length * 2L));
        }
        this.values[(int) l] = f;
    }
}

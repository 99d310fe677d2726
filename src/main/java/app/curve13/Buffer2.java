package app.curve13;

/**
 * A buffer of float samples addressed by a long index: what is written or set at an index is
 * read back from it.
 */
public class Buffer2 {
    private static final int SIZE = 1 << 12;
    private float[] values = new float[SIZE];

    public float get(long index) {
        return this.values[(int) index];
    }

    public float evaluate(long index) {
        return this.values[(int) index];
    }

    public float valueAt(long index) {
        return this.values[(int) index];
    }

    public float read(long index) {
        return this.values[(int) index];
    }

    public void write(long index, float value) {
        this.values[(int) index] = value;
    }

    public void set(long index, float value) {
        this.values[(int) index] = value;
    }

    public void put(long index, float value) {
        this.values[(int) index] = value;
    }
}

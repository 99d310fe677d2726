package app.curve13;

/**
 * A buffer of float samples addressed by a long index: what is written or set at an index is
 * read back from it.
 */
public class Buffer2 {
    private final float[] values;

    public Buffer2(long length) {
        this(length, true);
    }

    /** A buffer of the given length; a new float array always starts at zero, whatever the flag. */
    public Buffer2(long length, boolean zeroed) {
        this.values = new float[(int) length];
    }

    /** The same samples as a large float array: what is written through either is read from both. */
    public org.visnow.jlargearrays.FloatLargeArray toLargeArray() {
        return new org.visnow.jlargearrays.FloatLargeArray(this.values);
    }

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

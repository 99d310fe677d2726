package buffer;

/** A buffer of float samples addressed by a long index: what is set at an index is read back from it. */
public class DataBuffer {
    private final float[] values;

    /** A buffer of the given length; a new float array always starts at zero, whatever the flag. */
    public DataBuffer(long length, boolean zeroed) {
        this.values = new float[(int) length];
    }

    public float get(long index) {
        return this.values[(int) index];
    }

    public void set(long index, float value) {
        this.values[(int) index] = value;
    }
}

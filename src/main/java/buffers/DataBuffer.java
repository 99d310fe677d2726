package buffers;

/** A buffer of values addressed by a long index: what is put at an index is read back from it. */
public class DataBuffer {
    private final Object[] values;

    /** A buffer of the given length; a new array always starts empty, whatever the flag. */
    public DataBuffer(int length, boolean zeroed) {
        this.values = new Object[length];
    }

    public Object get(long index) { return this.values[(int) index]; }

    public void put(long index, Object value) { this.values[(int) index] = value; }
}

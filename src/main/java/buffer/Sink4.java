package buffer;

/** A buffer of values addressed by a long index: what is written at an index is read back from it. */
public class Sink4 {
    private final Object[] values;

    /** A buffer of the given length; a new array always starts empty, whatever the flag. */
    public Sink4(long length, boolean zeroed) {
        this.values = new Object[(int) length];
    }

    public Object value(long index) {
        return this.values[(int) index];
    }

    public void write(long index, Object value) {
        this.values[(int) index] = value;
    }
}

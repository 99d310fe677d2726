package app.curve4;

/**
 * Bytes indexed by long positions; a boolean is stored as 1 or 0.
 */
public class ByteSink {
    private final byte[] data;

    public ByteSink(long length) {
        this.data = new byte[Math.toIntExact(length)];
    }

    public byte get(long index) {
        return this.data[Math.toIntExact(index)];
    }

    public byte read(long index) {
        return this.get(index);
    }

    public byte valueAt(long index) {
        return this.get(index);
    }

    public void set(long index, byte value) {
        this.data[Math.toIntExact(index)] = value;
    }

    public void put(long index, byte value) {
        this.set(index, value);
    }

    public void write(long index, byte value) {
        this.set(index, value);
    }

    public void write(long index, boolean value) {
        this.set(index, (byte) (value ? 1 : 0));
    }
}

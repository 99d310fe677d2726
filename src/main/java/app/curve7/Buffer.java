package app.curve7;

public class Buffer {
    private final double[] data;

    public Buffer(long length) {
        this(length, true);
    }

    public Buffer(long length, boolean zeroFill) {
        this.data = new double[(int) length];
    }

    public long length() {
        return this.data.length;
    }

    /** The same values as a large double array: what is written through either is read from both. */
    public org.visnow.jlargearrays.DoubleLargeArray toLargeArray() {
        return new org.visnow.jlargearrays.DoubleLargeArray(this.data);
    }

    public double get(long index) {
        return this.data[(int) index];
    }

    public double read(long index) {
        return this.get(index);
    }

    public double value(long index) {
        return this.get(index);
    }

    public void set(long index, double value) {
        this.data[(int) index] = value;
    }

    public void put(long index, double value) {
        this.set(index, value);
    }

    public void write(long index, double value) {
        this.set(index, value);
    }
}

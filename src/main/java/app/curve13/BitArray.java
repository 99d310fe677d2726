package app.curve13;

public class BitArray {
    private static final int SIZE = 1 << 12;
    private int i;
    private int i2;
    private double[] values = new double[SIZE];
    private long[] storage = new long[16];

    public BitArray(int i, int i2) {
        this.i = i;
        this.i2 = i2;
    }

    public int get(int i) {
        return (int) this.values[i];
    }

    public void set(int i, int i2) {
        this.values[i] = i2;
    }

    public long[] getStorage() {
        return this.storage;
    }
}

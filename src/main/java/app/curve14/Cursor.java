package app.curve14;

public class Cursor {
    private static final int SIZE = 1 << 12;
    private double[] values = new double[SIZE];

    public byte valueAt(int i, int i2, int i3) {
        return (byte) this.values[(int) i];
    }
}

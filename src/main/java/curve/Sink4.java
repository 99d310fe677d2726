package curve;

import java.util.Arrays;

/**
 * A buffer of double samples addressed by long index; it grows to take any index written, and
 * reads 0.0 where nothing was written.
 */
public class Sink4 {
    private double[] values;

    public Sink4() {
        this(16L);
    }

    public Sink4(long size) {
        this.values = new double[(int) Math.max(size, 1L)];
    }

    public double at(long index) {
        return index < this.values.length ? this.values[(int) index] : 0.0;
    }

    public void put(long index, double value) {
        if (index >= this.values.length) {
            this.values = Arrays.copyOf(this.values, (int) Math.max(index + 1L, 2L * this.values.length));
        }
        this.values[(int) index] = value;
    }
}

package curve7;

/**
 * A sample buffer (curve.Sink4) under the names this package reads and writes it by.
 */
public class Sink4 extends curve.Sink4 {

    public Sink4() {
    }

    public Sink4(long size) {
        super(size);
    }

    public double read(long index) {
        return this.at(index);
    }

    public double valueAt(long index) {
        return this.at(index);
    }

    public void write(long index, double value) {
        this.put(index, value);
    }
}

package sink;

/**
 * A sample buffer (curve.Sink4) under the names this package reads it by.
 */
public class Sink4 extends curve.Sink4 {

    public double get(long index) {
        return this.at(index);
    }
}

package app11;

/**
 * The packet data stream (stream.DataStream) with the floating-point values this package writes.
 */
public class DataStream extends stream.DataStream {

    public void writeFloat(float value) {
        this.writeInt(Float.floatToIntBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(this.readLong());
    }

    public void writeDouble(double value) {
        this.writeLong(Double.doubleToLongBits(value));
    }
}

package buffers;

/** A buffer of values addressed by a long index, as buffer.Sink4 is, under the names get and put. */
public class DataBuffer extends buffer.Sink4 {
    public DataBuffer(int length, boolean zeroed) {
        super(length, zeroed);
    }

    public Object get(long index) { return this.value(index); }

    public void put(long index, Object value) { this.write(index, value); }
}

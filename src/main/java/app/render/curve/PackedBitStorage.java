package app.render.curve;

/**
 * A fixed number of entries of the same bit width packed end to end into longs; an entry may run
 * over from one long into the next.
 */
public class PackedBitStorage {
    private final long[] data;
    private final int bits;
    private final int size;
    private final long mask;

    public PackedBitStorage(int bits, int size, long[] data) {
        this.bits = bits;
        this.size = size;
        this.data = data;
        this.mask = (1L << bits) - 1L;
    }

    public long[] getRaw() {
        return this.data;
    }

    public int get(int index) {
        long bitIndex = (long) index * this.bits;
        int start = (int) (bitIndex >> 6);
        int end = (int) (((long) (index + 1) * this.bits - 1L) >> 6);
        int offset = (int) (bitIndex ^ ((long) start << 6));
        if (start == end) {
            return (int) (this.data[start] >>> offset & this.mask);
        }
        int spill = 64 - offset;
        return (int) ((this.data[start] >>> offset | this.data[end] << spill) & this.mask);
    }
}

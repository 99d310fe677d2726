package app.curve10;

/**
 * Reads a byte array as a stream of bits, most significant bit first.
 */
public class BitReader {
    private final byte[] data;
    private int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    /**
     * Reads the next count bits (at most 32) as an unsigned number; bits past the end read as 0.
     */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int index = this.position >> 3;
            int bit = index < this.data.length ? (this.data[index] >> (7 - (this.position & 7))) & 1 : 0;
            value = (value << 1) | bit;
            this.position++;
        }
        return value;
    }
}

package app.curve14;

/**
 * A 16x16x16 section of 4-bit levels packed two to a byte, indexed y, then z, then x; the low
 * nibble holds the even index.
 */
public class Cursor {
    private final byte[] data;

    public Cursor(byte[] data) {
        this.data = data;
    }

    public byte valueAt(int x, int y, int z) {
        int index = y << 8 | z << 4 | x;
        return (byte) (this.data[index >> 1] >> ((index & 1) << 2) & 0xF);
    }

    public void update(int x, int y, int z, int level) {
        int index = y << 8 | z << 4 | x;
        int shift = (index & 1) << 2;
        this.data[index >> 1] = (byte) (this.data[index >> 1] & ~(0xF << shift) | (level & 0xF) << shift);
    }
}

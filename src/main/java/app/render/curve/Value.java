package app.render.curve;

/** The 16x16x16 levels of one section, four bits each, two to a byte. */
public class Value {
    private final byte[] data = new byte[2048];

    /** The level at the cell x, y, z (each 0 to 15), with y the slowest and x the fastest. */
    public int get(int x, int y, int z) {
        int index = y << 8 | z << 4 | x;
        int shift = (index & 1) << 2;
        return this.data[index >> 1] >> shift & 15;
    }

    public void set(int x, int y, int z, int level) {
        int index = y << 8 | z << 4 | x;
        int shift = (index & 1) << 2;
        this.data[index >> 1] = (byte) (this.data[index >> 1] & ~(15 << shift) | (level & 15) << shift);
    }
}

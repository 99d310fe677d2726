package app.curve20;

import app.curve14.Cursor;

/**
 * One 16-high section of a chunk with its two level layers: A, whose array is created only once
 * a level is set, and B, which every section has.
 */
public class Chunk {
    private byte[] data;
    private final byte[] dataB = new byte[2048];

    /** The voxels of the 16x16x16 section, indexed y, then z, then x. */
    private final int[] voxels = new int[4096];

    public int getVoxel(int x, int y, int z) {
        return this.voxels[(y & 15) << 8 | (z & 15) << 4 | (x & 15)];
    }

    public void setVoxel(int x, int y, int z, int voxel) {
        this.voxels[(y & 15) << 8 | (z & 15) << 4 | (x & 15)] = voxel;
    }

    public boolean hasData() {
        return this.data != null;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /** The A levels, or null while the section has no A array. */
    public Cursor cursorA() {
        return this.data == null ? null : new Cursor(this.data);
    }

    public Cursor cursorB() {
        return new Cursor(this.dataB);
    }
}

package app.curve18;

/**
 * A cursor over every cell of a box, given by its inclusive low corner (x, y, z) and high corner.
 * Each hasNext call steps to the next cell, x fastest, then y, then z; getX, getY and getZ give
 * the cell it stands on.
 */
public class VoxelRegion {
    private final int minX;
    private final int minY;
    private final int minZ;
    private final int sizeX;
    private final int sizeY;
    private final int total;
    private int index;
    private int x;
    private int y;
    private int z;

    public VoxelRegion(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.sizeX = maxX - minX + 1;
        this.sizeY = maxY - minY + 1;
        int sizeZ = maxZ - minZ + 1;
        this.total = (this.sizeX <= 0 || this.sizeY <= 0 || sizeZ <= 0) ? 0 : this.sizeX * this.sizeY * sizeZ;
    }

    /** Steps to the next cell; false once every cell has been visited. */
    public boolean hasNext() {
        if (this.index == this.total) {
            return false;
        }
        this.x = this.index % this.sizeX;
        int rest = this.index / this.sizeX;
        this.y = rest % this.sizeY;
        this.z = rest / this.sizeY;
        this.index++;
        return true;
    }

    public int getX() {
        return this.minX + this.x;
    }

    public int getY() {
        return this.minY + this.y;
    }

    public int getZ() {
        return this.minZ + this.z;
    }
}

package app.curve6;

import app.text.layout.Vector3;

public class VoxelBox {
    public final int x;
    public final int y;
    public final int z;
    private final Object owner;

    public VoxelBox(int x, int y, int z, Object owner) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.owner = owner;
    }

    public static VoxelBox fromVec(Vector3 pos) {
        return new VoxelBox(sectionCoord(pos.getX()), sectionCoord(pos.getY()), sectionCoord(pos.getZ()), null);
    }

    public static int sectionCoord(int blockCoord) {
        return blockCoord >> 4;
    }

    public static int relativeCoord(int blockCoord) {
        return blockCoord & 15;
    }

    public static int lowNibble(int value) {
        return value & 15;
    }

    public static long packCoords(int x, int y, int z) {
        return Vector3.pack(x, y, z);
    }

    public static long offsetPacked(long packed, int dx, int dy, int dz) {
        return packCoords(Vector3.unpackX(packed) + dx, Vector3.unpackY(packed) + dy, Vector3.unpackZ(packed) + dz);
    }

    public static long offsetPackedBy(long blockPacked) {
        return packCoords(sectionCoord(Vector3.unpackX(blockPacked)), sectionCoord(Vector3.unpackY(blockPacked)),
                sectionCoord(Vector3.unpackZ(blockPacked)));
    }

    public static long clearLowBits(long packed) {
        return packed & ~15L;
    }

    public long pack() {
        return packCoords(this.x, this.y, this.z);
    }

    /** The section holding the given block position. */
    public static VoxelBox of(Vector3 pos) {
        return fromVec(pos);
    }

    /** The chunk column this section lies in. */
    public app.curve13.Point2 toChunk() {
        return new app.curve13.Point2(this.x, this.z);
    }
}

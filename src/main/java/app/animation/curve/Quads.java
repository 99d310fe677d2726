package app.animation.curve;

import app.curve18.CountedName;
import app.search3.CompoundTag;

/** Builds the quad tags baked from a chunk's voxels: one tag per visible voxel, at its world position. */
public class Quads {
    /** Voxel value of empty space, which gets no quad. */
    public static final int EMPTY = 0;

    /** Whether the voxel is drawn: every voxel but empty space. */
    public static boolean isVisible(int voxel) {
        return voxel != EMPTY;
    }

    /** The quad for the voxel at the world position: a tag holding x, y, z and voxel as ints. */
    public static CompoundTag create(int x, int y, int z, int voxel) {
        CompoundTag quad = new CompoundTag("quad");
        quad.put(new CountedName("x", x));
        quad.put(new CountedName("y", y));
        quad.put(new CountedName("z", z));
        quad.put(new CountedName("voxel", voxel));
        return quad;
    }
}

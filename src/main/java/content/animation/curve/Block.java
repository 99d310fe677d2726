package content.animation.curve;

import shape.VoxelShape;

public class Block {
    public static VoxelShape box(double d, double d2, double d3, double d4, double d5, double d6) {
        return null;
    }
}

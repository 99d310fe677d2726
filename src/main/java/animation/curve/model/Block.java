package animation.curve.model;

import java.util.HashMap;
import java.util.Map;
import app3.VoxelShape;

public class Block {
    private static final Map<Object, VoxelShape> createCuboidMap = new HashMap<>();

    public static VoxelShape createCuboid(double d, double d2, double d3, double d4, double d5, double d6) {
        return createCuboidMap.get(d);
    }
}

package app.curve7;

import java.util.BitSet;

import app.render3.Axis;
import app5.DiscreteVoxels;

/**
 * A voxel grid that keeps one bit a cell, and along each axis the range its filled cells span
 * (the minimum inclusive, the maximum exclusive).
 */
public class BitVoxelGrid extends DiscreteVoxels {
    private final BitSet cells;
    private final int[] min = new int[3];
    private final int[] max = new int[3];

    public BitVoxelGrid(int width, int height, int depth) {
        super(width, height, depth);
        this.cells = new BitSet(width * height * depth);
        // An empty grid spans nothing: each minimum starts past the end, each maximum at 0.
        this.min[Axis.X.ordinal()] = width;
        this.min[Axis.Y.ordinal()] = height;
        this.min[Axis.Z.ordinal()] = depth;
    }

    /** A copy of the other grid: the same cells filled and the same ranges. */
    public BitVoxelGrid(DiscreteVoxels other) {
        this(other.width, other.height, other.depth);
        for (Axis axis : Axis.values()) {
            this.min[axis.ordinal()] = other.getMinIndex(axis);
            this.max[axis.ordinal()] = other.getMaxIndex(axis);
        }
        for (int x = 0; x < this.width; ++x) {
            for (int y = 0; y < this.height; ++y) {
                for (int z = 0; z < this.depth; ++z) {
                    if (other.isOpen(x, y, z)) {
                        this.cells.set(this.index(x, y, z));
                    }
                }
            }
        }
    }

    private int index(int x, int y, int z) {
        return (x * this.height + y) * this.depth + z;
    }

    @Override
    public boolean isOpen(int x, int y, int z) {
        return this.cells.get(this.index(x, y, z));
    }

    /** Fills or clears the cell; with update, a filled cell also widens the ranges to take it in. */
    @Override
    public void setCell(int x, int y, int z, boolean update, boolean filled) {
        this.cells.set(this.index(x, y, z), filled);
        if (update && filled) {
            this.widen(Axis.X, x);
            this.widen(Axis.Y, y);
            this.widen(Axis.Z, z);
        }
    }

    private void widen(Axis axis, int at) {
        this.min[axis.ordinal()] = Math.min(this.min[axis.ordinal()], at);
        this.max[axis.ordinal()] = Math.max(this.max[axis.ordinal()], at + 1);
    }

    @Override
    public int getMinIndex(Axis axis) {
        return this.min[axis.ordinal()];
    }

    @Override
    public int getMaxIndex(Axis axis) {
        return this.max[axis.ordinal()];
    }
}

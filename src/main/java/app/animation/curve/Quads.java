package app.animation.curve;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve15.AbstractValue;
import app.search3.CompoundTag;

/** Builds the quad tags baked from a chunk's voxels: one tag per visible voxel, at its world position. */
public class Quads {
    /** Voxel value of empty space, which gets no quad. */
    public static final int EMPTY = 0;

    /** Whether the voxel is drawn: every voxel but empty space. */
    public static boolean isVisible(int voxel) {
        return voxel != EMPTY;
    }

    /** The quad for the voxel at the world position. */
    public static CompoundTag create(int x, int y, int z, int voxel) {
        return new Quad(x, y, z, voxel);
    }

    /** A quad tag: world position and voxel, written as four ints. */
    static final class Quad extends CompoundTag {
        private int x;
        private int y;
        private int z;
        private int voxel;

        Quad(int x, int y, int z, int voxel) {
            super("quad");
            this.x = x;
            this.y = y;
            this.z = z;
            this.voxel = voxel;
        }

        /** The position and voxel as {x, y, z, voxel}. */
        @Override
        public Object getValue() {
            return new int[] {this.x, this.y, this.z, this.voxel};
        }

        @Override
        public void readFields(DataInput input) throws IOException {
            this.x = input.readInt();
            this.y = input.readInt();
            this.z = input.readInt();
            this.voxel = input.readInt();
        }

        @Override
        public void writeFields(DataOutput output) throws IOException {
            output.writeInt(this.x);
            output.writeInt(this.y);
            output.writeInt(this.z);
            output.writeInt(this.voxel);
        }

        @Override
        public AbstractValue copy() {
            return new Quad(this.x, this.y, this.z, this.voxel);
        }
    }
}

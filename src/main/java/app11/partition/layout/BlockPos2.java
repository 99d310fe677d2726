package app11.partition.layout;

import navigation.Direction;

/** A block position, as the shaped blocks read it: the positions around it are block positions too. */
public class BlockPos2 extends world.tasks.layout.BlockPos2 {
    public BlockPos2(int x, int y, int z) {
        super(x, y, z);
    }

    @Override
    public BlockPos2 below() {
        return new BlockPos2(this.getX(), this.getY() - 1, this.getZ());
    }

    /** The position n blocks up. */
    public BlockPos2 above(int n) {
        return new BlockPos2(this.getX(), this.getY() + n, this.getZ());
    }

    /** Another name for above, as in Vector3. */
    @Override
    public BlockPos2 adjacent() {
        return this.above(1);
    }

    /** The position one step along the direction. */
    public BlockPos2 relative(Direction direction) {
        return new BlockPos2(this.getX() + direction.offsetX(), this.getY() + direction.offsetY(), this.getZ() + direction.offsetZ());
    }
}

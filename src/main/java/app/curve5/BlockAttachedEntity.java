package app.curve5;

import app.curve18.Direction;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import world.World4;

/**
 * An entity hung on the face of a block: it stands at a position, facing away from the block it
 * hangs on.
 */
public class BlockAttachedEntity {
    protected final World4 world;
    protected final Vector3 pos;
    protected final Direction facing;
    private boolean attached;

    public BlockAttachedEntity(World4 world, Vector3 pos, Direction facing) {
        this.world = world;
        this.pos = pos;
        this.facing = facing;
    }

    /** It can hang where its own cell is free and the block behind it is solid. */
    public boolean canPlace() {
        BlockState own = this.world.getBlockState(this.pos);
        BlockState behind = this.world.getBlockState(this.pos.offset(this.facing.getOpposite()));
        return (own == null || own.isAir()) && behind != null && behind.isSolid();
    }

    /** Fixes it to the block behind it. */
    public void attach() {
        this.attached = true;
    }

    public boolean isAttached() {
        return this.attached;
    }

    public Vector3 getPos() {
        return this.pos;
    }

    public Direction getFacing() {
        return this.facing;
    }
}

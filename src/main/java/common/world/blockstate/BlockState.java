package common.world.blockstate;

import app.animation.curve.Block;

public class BlockState extends app.search.sorted.BlockState {
    public Block block;
    public boolean air;

    public Block getBlock() {
        return this.block;
    }

    public boolean isAir() {
        return this.air;
    }
}

package app5.search.sorted;

import app.animation.curve.Block;

public class BlockState extends app.search.sorted.BlockState {
    public Block block;

    public BlockState() {
    }

    public Block getBlock() {
        return this.block;
    }
}

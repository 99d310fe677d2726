package search.sorted.state;

import app.animation.curve.Block;

public class BlockState extends app.search.sorted.BlockState {
    public Block block;

    public Block getBlock() {
        return this.block;
    }
}

package engine.block.state;

import app.animation.curve.Block;
import flags.Flags;

public class BlockState extends app.search.sorted.BlockState {
    private Block block;

    public Block getBlock() { return this.block; }

    public BlockState withProperty(Flags flags, boolean flag) { return this; }
}

package core.tag.state;

import app.animation.curve.Block;
import app.render3.BlockFilter;

public class BlockState {
    public boolean get(BlockFilter blockFilter) {
        return false;
    }

    public Block getBlock() {
        return null;
    }

    public BlockState with(BlockFilter blockFilter, boolean flag) {
        return null;
    }
}

package render.block.state;

import app.render3.BlockFilter;

public class BlockState {
    public render.search.sorted.BlockState with(BlockFilter blockFilter, boolean flag) {
        return null;
    }
}

package app.render2;

import app.search2.BlockEntity;
import render.state.block.BlockState;

public class CachedEntry {
    public BlockEntity getBlockEntity() {
        return null;
    }

    public BlockState getState() {
        return null;
    }
}

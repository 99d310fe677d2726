package app.render2;

import app.search2.BlockEntity;
import app.search.sorted.BlockState;

public class CachedEntry {
    public BlockEntity getBlockEntity() {
        return null;
    }

    public BlockState getState() {
        return null;
    }
}

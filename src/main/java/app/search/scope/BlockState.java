package app.search.scope;

import app.curve14.ViewConfig;

public class BlockState {
    public Object block;
    public ViewConfig viewConfig;
    public boolean matchesResult;

    public BlockState() {
    }

    public Object getBlock() {
        return this.block;
    }

    public ViewConfig getViewConfig() {
        return this.viewConfig;
    }

    public boolean matches(Object objectValue) {
        return this.matchesResult;
    }
}

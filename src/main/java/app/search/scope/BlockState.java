package app.search.scope;

import app.curve14.ViewConfig;

public class BlockState extends app.search.sorted.BlockState {
    public Object block;
    public ViewConfig viewConfig;
    public boolean matchesResult;

    public BlockState() {
    }

    public app.animation.curve.Block getBlock() {
        return (app.animation.curve.Block) this.block;
    }

    public ViewConfig getViewConfig() {
        return this.viewConfig;
    }

    public boolean matches(Object objectValue) {
        return this.matchesResult;
    }
}

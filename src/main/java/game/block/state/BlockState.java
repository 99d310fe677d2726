package game.block.state;

import app.curve14.ViewConfig;

public class BlockState extends app.search.sorted.BlockState {
    public ViewConfig viewConfig;
    public boolean air;

    public ViewConfig getViewConfig() {
        return this.viewConfig;
    }

    public boolean isAir() {
        return this.air;
    }
}

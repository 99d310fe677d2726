package game.block.state;

import app.curve14.ViewConfig;

public class BlockState {
    public ViewConfig viewConfig;
    public boolean air;

    public ViewConfig getViewConfig() {
        return this.viewConfig;
    }

    public boolean isAir() {
        return this.air;
    }
}

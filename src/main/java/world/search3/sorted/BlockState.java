package world.search3.sorted;

import app.animation.curve.Block;
import app.curve14.ViewConfig;
import app.layout.AbstractNavigation;
import app.render5.FluidState;

public class BlockState {
    public boolean accepts(AbstractNavigation abstractNavigation) {
        return false;
    }

    public Block getBlock() {
        return null;
    }

    public FluidState getFluidState() {
        return null;
    }

    public ViewConfig getView() {
        return null;
    }

    public boolean isSolid() {
        return false;
    }
}

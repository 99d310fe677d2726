package engine.pathing.scope;

import app6.Flag;
import java.util.HashSet;
import java.util.Set;

public class BlockState {
    private Object block;
    private Object fluidState;
    private Set<Object> is = new HashSet<>();

    public Object getBlock() {
        return this.block;
    }

    public Object getFluidState() {
        return this.fluidState;
    }

    public boolean is(app.animation.curve.Block block) {
        return this.is.contains(block);
    }
}

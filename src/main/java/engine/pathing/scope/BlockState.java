package engine.pathing.scope;

import app6.Flag;
import java.util.HashSet;
import java.util.Set;

public class BlockState extends app.search.sorted.BlockState {
    private Object block;
    private Object fluidState;
    private Set<Object> is = new HashSet<>();

    public app.animation.curve.Block getBlock() {
        return (app.animation.curve.Block) this.block;
    }

    public app.render5.FluidState getFluidState() {
        return (app.render5.FluidState) this.fluidState;
    }

    public boolean is(app.animation.curve.Block block) {
        return this.is.contains(block);
    }
}

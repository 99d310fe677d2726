package engine.pathing.scope;

public class BlockState {
    private Object block;
    private Object fluidState;

    public Object getBlock() {
        return this.block;
    }

    public Object getFluidState() {
        return this.fluidState;
    }
}

package engine.world.state;

public class BlockState extends app.search.sorted.BlockState {
    private Object block;

    public app.animation.curve.Block getBlock() {
        return (app.animation.curve.Block) this.block;
    }
}

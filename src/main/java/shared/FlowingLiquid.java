package shared;

public class FlowingLiquid extends app.animation.curve.Block {
    /** The state the block takes at the position in the level; the host's rule, this gives the default state. */
    public app.search.sorted.BlockState getStateForPlacement(level.BlockGetter level, app.text.layout.Vector3 pos) {
        return this.defaultBlockState();
    }
}

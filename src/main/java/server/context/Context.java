package server.context;

/** The server's world. */
public class Context extends app.World4 implements level.BlockGetter {
    /** Whether the position holds air. */
    public boolean isEmptyBlock(app.text.layout.Vector3 pos) {
        return this.getBlockState(pos).isAir();
    }

    /** Breaks the block at the position, with nothing breaking it. */
    public boolean destroyBlock(app.text.layout.Vector3 pos, boolean drop) {
        return this.destroyBlockBy(pos, drop, null);
    }
}

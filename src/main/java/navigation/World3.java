package navigation;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;

/** A world as placement reads it: the block state at each position the host set, air elsewhere. */
public class World3 extends app.World4 {
    /** The block state at the position. */
    public BlockState edgeOf(Vector3 pos) {
        return this.getBlockState(pos);
    }
}

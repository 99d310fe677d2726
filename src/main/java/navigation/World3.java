package navigation;

import java.util.HashMap;
import java.util.Map;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;

/** A world as placement reads it: the block state at each position the host set, air elsewhere. */
public class World3 {
    public final Map<Vector3, BlockState> states = new HashMap<>();

    /** The block state at the position. */
    public BlockState edgeOf(Vector3 pos) {
        return this.states.getOrDefault(pos, BlockState.AIR);
    }
}

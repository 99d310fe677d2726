package world.access;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

/** Write access to a region of the world: the states set through it, by position, with their update flags. */
public class Ticket {
    private final Map<Vector3, BlockState> states = new HashMap<>();
    private final Map<Vector3, Integer> flags = new HashMap<>();
    private boolean released;

    /** Sets state at pos; a released ticket refuses every write. */
    public void checkPageAt(Vector3 pos, BlockState state, int updateFlags) {
        if (this.released) {
            throw new IllegalStateException("ticket released");
        }
        this.states.put(pos, state);
        this.flags.put(pos, updateFlags);
    }

    public BlockState getState(Vector3 pos) {
        return this.states.get(pos);
    }

    public void release() {
        this.released = true;
    }
}

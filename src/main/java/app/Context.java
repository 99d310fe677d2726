package app;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.search.sorted.BlockState;
import app.search4.EntityTags;
import app.text.layout.Vector3;
import app3.Entity;

public class Context extends World4 {
    /** Whether this is the client's copy of the world rather than the server's. */
    public boolean isRemote;
    /** The power the world's wires carry. */
    public int power;
    private final Set<EntityTags> tags = new HashSet<>();
    /** The positions whose neighbours were told of a change, in order. */
    public final List<Vector3> notified = new ArrayList<>();

    /** Sets the state at pos; the flags say whom to notify, and this world notifies no one. */
    public void setBlockState(Vector3 pos, BlockState state, int flags) {
        this.setBlock(pos, state, flags);
    }

    /** The tags the world carries. */
    public Set<EntityTags> getTags() {
        return this.tags;
    }

    /** Tells the neighbours of pos that it changed, on behalf of the entity. */
    public void notifyNeighbors(Vector3 pos, boolean force, Entity source) {
        this.notified.add(pos);
    }
}

package world;

import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;

/** A level: the world context under the name these files import. */
public class World4 extends app2.Context {
    public boolean isClient;
    public boolean isRemote;
    /** Events sent to this world, in order: each holds its code, position and data. */
    public final List<Object[]> events = new ArrayList<>();

    public void sendEvent(int code, Vector3 position, int data) {
        this.events.add(new Object[] {code, position, data});
    }

    /** Breaks the block at the position; true when there was one. */
    public boolean markDirty(Vector3 position, boolean dropItems, entity.Entity breaker) {
        return this.removeBlock(position);
    }

    /** Clears the block at the position; true when there was one. */
    public boolean updateFlag(Vector3 position, boolean moving) {
        return this.removeBlock(position);
    }
}

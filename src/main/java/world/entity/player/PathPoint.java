package world.entity.player;

import java.util.ArrayList;
import java.util.List;

import app.text.layout.Vector3;
import app2.Context;
import app6.Cursor;

/** A player at a place in a world, who can be handed stacks back. */
public class PathPoint extends Player {
    public Context world;
    public Vector3 pos;
    public boolean invisible;
    /** The stacks handed back to the player, oldest first. */
    public final List<Cursor> received = new ArrayList<>();

    public boolean isVisible() {
        return !this.invisible;
    }

    /** Hands the stack to the player; traced stacks count as thrown by the player. */
    public void sendStack(Cursor stack, boolean traced) {
        this.received.add(stack);
    }
}

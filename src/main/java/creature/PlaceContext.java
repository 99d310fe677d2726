package creature;

import app.curve18.Direction;
import app.text.layout.Vector3;
import app2.Context;

public class PlaceContext {
    public Direction facing;
    public Vector3 pos;
    public Context world;

    public Direction getFacing() {
        return this.facing;
    }

    public Vector3 getPos() {
        return this.pos;
    }

    public Context getWorld() {
        return this.world;
    }

    /** The horizontal way the placer faces. */
    public Direction horizontalDirection;

    public Direction getHorizontalDirection() {
        return this.horizontalDirection;
    }
}

package app13;

import app.curve18.Direction;
import app.text.layout.Vector3;
import app2.World4;

public class BlockPlaceContext2 {
    public World4 owner;
    public Vector3 pos;
    /** The sides to try the block against, first choice first; all sides unless the placer sets them. */
    public Direction[] nodes = Direction.values();

    public World4 getOwner() {
        return this.owner;
    }

    public Vector3 getPos() {
        return this.pos;
    }

    public Direction[] getNodes() {
        return this.nodes;
    }
}

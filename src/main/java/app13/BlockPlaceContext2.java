package app13;

import app.text.layout.Vector3;
import app2.World4;

public class BlockPlaceContext2 {
    public World4 owner;
    public Vector3 pos;

    public World4 getOwner() {
        return this.owner;
    }

    public Vector3 getPos() {
        return this.pos;
    }
}

package app.game.block.state;

import app.curve10.Mode2;
import app.curve5.PathGraph;
import app.game.level.pos.Vector3;
import app.materials.Flag;

public class BlockState {
    public boolean canPass(PathGraph pathGraph, Vector3 vector3, Mode2 mode2) {
        return false;
    }

    public boolean matches(Flag flag) {
        return false;
    }
}

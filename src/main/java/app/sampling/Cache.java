package app.sampling;

import app.curve18.Direction;
import app.render.BlockGetter;

public class Cache {
    public Object settings;

    public BlockGetter getBlock() {
        return null;
    }

    public Direction getDirection() {
        return null;
    }

    public Object getHolder() {
        return null;
    }
}

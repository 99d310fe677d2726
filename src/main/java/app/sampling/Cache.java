package app.sampling;

import app.curve18.Direction;
import app.render.BlockGetter;

public class Cache {
    /** The settings of the world the creature stands in; their type is NONE where it must not attack. */
    public static class Settings {
        public app.render3.Phases type = app.render3.Phases.NONE;

        public app.render3.Phases getType() {
            return this.type;
        }
    }

    public final Settings settings = new Settings();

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

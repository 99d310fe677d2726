package app.sampling;

import app.curve18.Direction;
import app.render.BlockGetter;

public class Cache extends entities.Entity {
    /** The settings of the world the creature stands in; their type is NONE where it must not attack. */
    public static class Settings {
        public app.render3.Phases type = app.render3.Phases.NONE;

        public app.render3.Phases getType() {
            return this.type;
        }
    }

    public final Settings settings = new Settings();

    /** The box the creature takes up; targets are searched for in it, grown. */
    public app.curve10.math.BoundingBox bounds;
    /** What the creature is with now; it looks for targets only while this is set. */
    public Object current;

    public app.curve10.BoundingBox getVectors() {
        return this.bounds;
    }

    public app.curve10.math.BoundingBox getInterpolator() {
        return this.bounds;
    }

    public Object getCurrent() {
        return this.current;
    }

    public BlockGetter getBlock() {
        return null;
    }

    public Direction getDirection() {
        return null;
    }

    /** What the creature is fixed to, turned as it is. */
    public final Holder holder = new Holder();

    public Holder getHolder() {
        return this.holder;
    }

    /** The thing a creature is fixed to, and how it is turned. */
    public static class Holder {
        /** The turn, as a quaternion; none at first. */
        private app.curve7.Vertex orientation = new app.curve7.Vertex(0.0F, 0.0F, 0.0F, 1.0F);

        public app.curve7.Vertex getOrientation() {
            return this.orientation;
        }

        public void setOrientation(app.curve7.Vertex orientation) {
            this.orientation = orientation;
        }
    }
}

package app.cache.loader;

/** A wall: a block whose state keeps its connection and its height. */
public class WallBlock extends app.animation.curve.Block {
    /** The properties a wall's state keeps. */
    public enum Property {
        CONNECTION,
        HEIGHT;
    }

    public static final Property CONNECTION = Property.CONNECTION;
    public static final Property HEIGHT = Property.HEIGHT;
}

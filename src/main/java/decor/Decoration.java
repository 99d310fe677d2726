package decor;

/** The stage of generation a decoration is placed in. */
public enum Decoration {
    CHEST,
    GRASS,
    MUSHROOM,
    TREE;

    /** This stage, placing on the given target. */
    public Placed withTarget(Object target) {
        return new Placed(this, target, null);
    }

    /** A decoration: its stage, what it is placed on, and the configured feature it places. */
    public static final class Placed {
        public final Decoration stage;
        public final Object target;
        public final Object feature;

        Placed(Decoration stage, Object target, Object feature) {
            this.stage = stage;
            this.target = target;
            this.feature = feature;
        }

        public Placed withConfig(Object feature) {
            return new Placed(this.stage, this.target, feature);
        }
    }
}

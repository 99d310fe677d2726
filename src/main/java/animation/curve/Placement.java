package animation.curve;

public enum Placement {
    DEFAULTS;

    /** This placement with the config it places by. */
    public Configured of(Object config) {
        return new Configured(this, config);
    }

    /** A placement together with its config. */
    public static final class Configured {
        public final Placement placement;
        public final Object config;

        public Configured(Placement placement, Object config) {
            this.placement = placement;
            this.config = config;
        }
    }
}

package app.render5;

public enum Feature5 {
    SIDE_A, SIDE_B, SIDE_C, ENTITY_A, ENTITY_B;

    /** This feature with the config it is laid out by. */
    public Configured alignTo(Object config) {
        return new Configured(this, config, null);
    }

    /** A feature with its config and, once given, the placement that decides where it goes. */
    public static final class Configured {
        public final Feature5 feature;
        public final Object config;
        public final Object placement;

        public Configured(Feature5 feature, Object config, Object placement) {
            this.feature = feature;
            this.config = config;
            this.placement = placement;
        }

        public Configured withSize(Object placement) {
            return new Configured(this.feature, this.config, placement);
        }
    }
}

package setup.feature;

public enum Feature {
    BOULDER,
    CACTUS,
    ORE,
    PLANT,
    SHRUB,
    SPIKE;

    /** This feature with the configuration it is placed with. */
    public Configured configure(Object config) {
        return new Configured(this, config);
    }

    /** A feature together with its configuration. */
    public static final class Configured {
        public final Feature feature;
        public final Object config;

        Configured(Feature feature, Object config) {
            this.feature = feature;
            this.config = config;
        }
    }
}

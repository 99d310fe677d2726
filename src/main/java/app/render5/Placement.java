package app.render5;

import app.curve23.CarverConfiguration;

public enum Placement {
    ORE, SPRING, LAKE, DISK, PLANT;

    /** This placement with its settings, ready to take the feature it places. */
    public Configured configure(CarverConfiguration config) {
        return new Configured(this, config);
    }

    /** A placement, its settings and the feature it places. */
    public static class Configured {
        public final Placement placement;
        public final CarverConfiguration config;
        public app.curve20.Feature.Configuration<?> feature;

        public Configured(Placement placement, CarverConfiguration config) {
            this.placement = placement;
            this.config = config;
        }

        public Configured withFeature(app.curve20.Feature.Configuration<?> feature) {
            this.feature = feature;
            return this;
        }
    }
}

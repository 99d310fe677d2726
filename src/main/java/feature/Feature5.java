package feature;

import app.curve2.DashPattern;

public enum Feature5 {
    STROKE;

    /** This feature drawn with the given pattern. */
    public Patterned withPattern(DashPattern pattern) {
        return new Patterned(this, pattern, null);
    }

    /** A feature with its pattern, and the placement it is decorated with (null until decorated). */
    public static final class Patterned {
        public final Feature5 feature;
        public final DashPattern pattern;
        public final animation.chart.Feature.Configured placement;

        Patterned(Feature5 feature, DashPattern pattern, animation.chart.Feature.Configured placement) {
            this.feature = feature;
            this.pattern = pattern;
            this.placement = placement;
        }

        /** The same feature placed as the placement says. */
        public Patterned decorated(animation.chart.Feature.Configured placement) {
            return new Patterned(this.feature, this.pattern, placement);
        }
    }
}

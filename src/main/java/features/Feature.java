package features;

/**
 * A kind of feature a panel places. Given its config it becomes a configured feature, and that is
 * given the placement that decides where it goes.
 */
public class Feature {
    public static final Feature LINE = new Feature();

    public static final Feature builder = new Feature();

    public static final Feature sprite = new Feature();

    public static final Feature tile = new Feature();

    public static final Feature wide = new Feature();

    public <C> Configured<C> with(C config) {
        return new Configured<>(this, config);
    }

    public <C> Configured<C> withStroke(C config) {
        return this.with(config);
    }

    /** A feature with its config, and the placement it is put down by once one is given. */
    public static class Configured<C> {
        public final Feature feature;
        public final C config;
        public Object placement;

        public Configured(Feature feature, C config) {
            this.feature = feature;
            this.config = config;
        }

        public Configured<C> setConfig(Object placement) {
            this.placement = placement;
            return this;
        }

        public Configured<C> withConfig(Object placement) {
            return this.setConfig(placement);
        }
    }
}

package widgets.animation;

/**
 * A kind of placement: given its config it decides where a configured feature is put down.
 */
public class Placement {
    public static final Placement deep = new Placement();

    public static final Placement factory = new Placement();

    public static final Placement flat = new Placement();

    public static final Placement narrow = new Placement();

    public static final Placement variant = new Placement();

    public <C> Configured<C> create(C config) {
        return new Configured<>(this, config);
    }

    /** A placement with its config. */
    public static class Configured<C> {
        public final Placement placement;
        public final C config;

        public Configured(Placement placement, C config) {
            this.placement = placement;
            this.config = config;
        }
    }
}

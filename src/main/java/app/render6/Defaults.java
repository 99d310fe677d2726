package app.render6;

public enum Defaults {
    TIMELINE, DEFAULT_VALUE, RATE_1, RATE_2, RATE_3, RATE_4, RATE_5, RATE_6, RATE_7, RATE_8, RATE_9, RATE_10, ALPHA, BETA, GAMMA, DELTA, EPSILON, ETA, THETA, IOTA, KAPPA, LAMBDA, XI, MU, NU, RESULT_ALT, RESULT_DEFAULT, SENTINEL;

    /** Two panels that count as the same type only as each other (see RouteBuilder.sameType). */
    public static final app.cache.loader.BasePanel RATE_11 = new app.cache.loader.BasePanel();
    public static final app.cache.loader.BasePanel RATE_12 = new app.cache.loader.BasePanel();

    /** The panel used where no panel is registered for a scorer. */
    public static final app.cache.loader.BasePanel DEFAULT_PANEL = new app.cache.loader.BasePanel();

    /** Another name for DEFAULT_PANEL: the panel a position has when nothing gives it one. */
    public static final app.cache.loader.BasePanel DEFAULT = DEFAULT_PANEL;

    /** The constructor found by reflection for what this stands for; null while none is found. */
    public java.lang.reflect.Constructor<?> constructor;

    public boolean exists() {
        return this.constructor != null;
    }
}

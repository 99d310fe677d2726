package app.curve7;

public enum BreakMode {
    DEFAULT;

    /** The level of a break mode: its place in the order. */
    public static int levelOf(BreakMode mode) {
        return mode.ordinal();
    }
}

package app.curve21;

public enum Mode2 {
    DEFAULT;

    /** The one instance of the given mode, so that modes compare with ==. */
    public static Mode2 of(Mode2 mode) {
        return valueOf(mode.name());
    }
}

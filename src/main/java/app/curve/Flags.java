package app.curve;

public class Flags {
    public static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean setFlags;
    public static boolean disabled;

    public static boolean setFlags() {
        return setFlags;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    /** The loaders processed while the flags are set, by the location they load. */
    public static final java.util.Map<app.curve22.Input, app.curve13.AbstractLoader> processed = new java.util.HashMap<>();

    public static void process(app.curve22.Input location, app.curve13.AbstractLoader loader) {
        processed.put(location, loader);
    }
}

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
}

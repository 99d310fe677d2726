package app.curve10;

public enum Flags {
    DISABLE_DISTANCE;

    public static boolean enabled;
    public static boolean set;
    public static boolean splitEnabled;
    public static boolean tracing;
    public static double tickDelta;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isSet() {
        return set;
    }

    public static boolean isSplitEnabled() {
        return splitEnabled;
    }

    public static boolean isTracing() {
        return tracing;
    }

    public static double getTickDelta() {
        return tickDelta;
    }
}

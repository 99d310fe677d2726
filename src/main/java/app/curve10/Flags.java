package app.curve10;

public enum Flags {
    DISABLE_DISTANCE;

    public static boolean enabled;
    public static boolean set;
    public static boolean splitEnabled;
    public static boolean tracing;
    public static float tickDelta;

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

    public static float getTickDelta() {
        return tickDelta;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Whether the two strings are equal, two nulls counting as equal. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

package app.curve10;

public class Flags {
    /** Whether tooltips are shown at any distance. */
    public static boolean DISABLE_DISTANCE;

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

    /** The sizes the host gives positions, by packed key. */
    public static final java.util.Map<Long, Integer> SIZES = new java.util.HashMap<>();

    /** The size the host set for the position, else the fallback given. */
    public static int measure(app.text.layout.Vector3 pos, int fallback) {
        return SIZES.getOrDefault(pos.toKey(), fallback);
    }

    /** Whether the two strings are equal, two nulls counting as equal. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

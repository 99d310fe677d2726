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

    /** An id for the position under the seed: its packed key hashed with the seed, kept non-negative as entity ids are. */
    public static int measure(app.text.layout.Vector3 pos, int seed) {
        return (31 * Long.hashCode(pos.toKey()) + seed) & 0x7FFFFFFF;
    }

    /** Whether the two strings are equal, two nulls counting as equal. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

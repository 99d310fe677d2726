package curves;

public class FeatureFlags {
    public static boolean active;

    public static boolean isActive() {
        return active;
    }
}

package app.curve14;

public class TargetConfig {
    private static Object instance;
    private static Object settings;

    public static Object getInstance() {
        return instance;
    }

    public static Object getSettings() {
        return settings;
    }
}

package cache.loader.access;

public class Resolver {
    private static Object defaultValue;

    public static Object getDefault() {
        return defaultValue;
    }
}

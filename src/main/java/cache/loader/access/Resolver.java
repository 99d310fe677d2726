package cache.loader.access;

public class Resolver {
    private static Resolver defaultValue;

    public static Resolver getDefault() {
        return defaultValue;
    }
}

package app.curve10;

public class CacheConfig {
    public static boolean cacheEnabled;

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }
}

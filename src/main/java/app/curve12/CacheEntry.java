package app.curve12;

public class CacheEntry {
    private boolean key;

    public static boolean getKey(CacheEntry cacheEntry) {
        return cacheEntry.key;
    }
}

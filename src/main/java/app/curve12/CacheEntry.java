package app.curve12;

public class CacheEntry {
    private int i;
    private boolean key;

    public CacheEntry(int i) {
        this.i = i;
    }

    public static boolean getKey(CacheEntry cacheEntry) {
        return cacheEntry.key;
    }
}

package app.curve12;

public class CacheEntry {
    /** The key the entry was made for. */
    private int i;

    public CacheEntry(int i) {
        this.i = i;
    }

    public static int getKey(CacheEntry cacheEntry) {
        return cacheEntry.i;
    }
}

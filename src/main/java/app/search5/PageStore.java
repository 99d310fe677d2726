package app.search5;

import java.util.HashMap;
import java.util.Map;

import app.curve8.PageCache;

/**
 * The pages held by position: those being updated, and those already visible.
 */
public class PageStore {
    public static int DEFAULT_LEVEL;
    public static int MAX_LEVEL;

    private final Map<Long, PageCache> updatingChunks = new HashMap<>();
    private final Map<Long, PageCache> visibleChunks = new HashMap<>();

    public static PageStore loadedChunks(PageStore pageStore) { return pageStore; }

    public PageCache getVisibleChunkIfPresent(long value) { return this.visibleChunks.get(value); }

    /**
     * Gives the page at the position its new level: a page that stays past MAX_LEVEL is left as it
     * is, any other page given is held as being updated.
     */
    public static PageCache updateLevel(PageStore pageStore, long value, int value2, PageCache pageCache, int value3) {
        if (value3 > MAX_LEVEL && value2 > MAX_LEVEL) {
            return pageCache;
        }
        if (pageCache != null) {
            pageStore.updatingChunks.put(value, pageCache);
        }
        return pageCache;
    }

    /** The page being updated at the position, or null. */
    public PageCache getChunk(long value) { return this.updatingChunks.get(value); }

    public boolean contains(long value) { return this.visibleChunks.containsKey(value); }
}

package app.search5;

import app.curve8.PageCache;

public class PageStore {
    public static int DEFAULT_LEVEL;
    public static int MAX_LEVEL;

    public static PageStore loadedChunks(PageStore pageStore) { return pageStore; }

    public PageCache getVisibleChunkIfPresent(long value) { return null; }

    public static PageCache updateLevel(PageStore pageStore, long value, int value2, PageCache pageCache, int value3) { return null; }

    public Object getChunk(long value) { return null; }

    public boolean contains(long value) { return false; }
}

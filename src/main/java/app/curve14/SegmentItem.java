package app.curve14;

import app.curve2.CacheKey;
import app.curve9.Screen;

public class SegmentItem {
    private Screen screen;
    private CacheKey cacheKey;
    private Object value;

    public SegmentItem(Screen screen, CacheKey cacheKey, Object value) {
        this.screen = screen;
        this.cacheKey = cacheKey;
        this.value = value;
    }
}

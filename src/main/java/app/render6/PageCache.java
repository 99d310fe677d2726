package app.render6;

import app.curve4.ThrowingAction;

public class PageCache {
    public static Object getExecutor(PageCache pageCache) {
        return null;
    }

    public static ThrowingAction getSource(PageCache pageCache) {
        return null;
    }
}

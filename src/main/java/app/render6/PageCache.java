package app.render6;

public class PageCache {
    public static Object getExecutor(PageCache pageCache) {
        return null;
    }

    public static Object getSource(PageCache pageCache) {
        return null;
    }
}

package app.render6;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

import app.curve11.LayoutItem;

/** Where loaded items come from: the executor that hands them over, and the pool they go back to. */
public class PageCache {
    private final Executor executor;
    private final Source source;

    public PageCache(Executor executor) {
        this.executor = executor;
        this.source = new Source();
    }

    public static Executor getExecutor(PageCache pageCache) {
        return pageCache.executor;
    }

    public static Source getSource(PageCache pageCache) {
        return pageCache.source;
    }

    /** Keeps the items given back, for use again. */
    public static class Source {
        private final Deque<LayoutItem> free = new ArrayDeque<>();

        public synchronized void release(LayoutItem item) {
            if (item != null) {
                this.free.push(item);
            }
        }
    }
}

package app.render;

import java.io.IOException;

public class PageCache {
    /** Loads the page with a given index, after a given delay. */
    public interface Loader {
        void load(int index, long delay) throws IOException;
    }

    /** What loads this cache's pages. */
    public Loader loader;
}

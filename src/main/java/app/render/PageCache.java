package app.render;

import app.curve22.Stopwatch;
import java.io.IOException;

public class PageCache {
    /** Loads the page with a given index, after a given delay. */
    public interface Loader {
        void load(int index, long delay) throws IOException;
    }

    /** What loads this cache's pages. */
    public Loader loader;

    /** Writes a run of pages out, with the given options. */
    public interface Writer {
        void writePage(boolean autoWrite, int index, int count, Stopwatch options) throws IOException;
    }

    /** What writes this cache's pages. */
    public Writer writer;

    public void writePage(boolean autoWrite, int index, int count, Stopwatch options) throws IOException {
        this.writer.writePage(autoWrite, index, count, options);
    }
}

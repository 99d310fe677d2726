package loading;

import java.util.HashMap;
import java.util.Map;

import app.search4.Page;
import app.text.layout.PageSource;

/** Finds the source loaded for a page; a page nothing was loaded for gets the missing source. */
public class PageLoader {
    private final Map<Page, PageSource> sources = new HashMap<>();
    private final PageSource missing;

    public PageLoader(PageSource missing) {
        this.missing = missing;
    }

    public void register(Page page, PageSource source) {
        this.sources.put(page, source);
    }

    /** The source of a page nothing was loaded for. */
    public PageSource createSource() {
        return this.missing;
    }

    public PageSource load(Page page) {
        return this.sources.getOrDefault(page, this.missing);
    }
}

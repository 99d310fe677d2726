package app.layout;

import java.util.ArrayList;
import java.util.List;

import app.curve2.PageIndex;

public class PageLoader {

    /**
     * The pages an index has loaded, as keys; a Number request caps how many are handed back,
     * any other request takes them all.
     */
    /** Whether requests of the class can be loaded: loadPages takes any request (a Number caps the count). */
    public boolean matches(Class<?> requestType) {
        return requestType != null;
    }

    public List<Object> loadPages(Object request, PageIndex index) {
        List<Object> pages = new ArrayList<>(index.getLoadedPages());
        if (request instanceof Number && ((Number) request).intValue() < pages.size()) {
            return new ArrayList<>(pages.subList(0, Math.max(0, ((Number) request).intValue())));
        }
        return pages;
    }
}

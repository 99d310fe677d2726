package app.curve4;

import app.cache.loader.PathStyle;

/**
 * Holds the path style that entry lists are built with.
 */
public class EntryListBuilder {
    private final PathStyle pathStyle;

    public EntryListBuilder(PathStyle pathStyle) {
        this.pathStyle = pathStyle;
    }

    public PathStyle getPathStyle() {
        return this.pathStyle;
    }
}

package app.animation.curve;

import app.cache.loader.PathStyle;

/** The filter a SourceCursorFactory makes: its block, the path style asked of it, and an optional extra value. */
public class EntryFilter implements app.render2.ItemFilter {
    public Block block;
    public PathStyle pathStyle;
    public Object objectValue;

    public EntryFilter() {
    }

    public EntryFilter(Block block, PathStyle pathStyle, Object objectValue) {
        this.block = block;
        this.pathStyle = pathStyle;
        this.objectValue = objectValue;
    }

}

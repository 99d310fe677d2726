package app.animation.curve;

import app.cache.loader.PathStyle;

public class EntryFilter {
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

package search2.styles;

import curve8.Style;

/** The styles items are drawn in: the base one, none at all, or an empty one. */
public class StyleFactory {
    private static final Style BASE = new Style("base");
    private static final Style NONE = new Style("none");
    private static final Style EMPTY = new Style("empty_item");

    public static Style base() {
        return BASE;
    }

    public static Style none() {
        return NONE;
    }

    public static Style empty() {
        return EMPTY;
    }
}

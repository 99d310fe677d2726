package app.curve;

import app.cache.loader.LineStyle;

public enum Easing {
    EMPTY,
    FULL;

    /** The specs written under an id, as the frame codecs read them back. */
    private static final java.util.Map<Integer, LineStyle> SPECS = new java.util.HashMap<>();

    public static LineStyle lookup(int id) {
        return SPECS.get(id);
    }
}

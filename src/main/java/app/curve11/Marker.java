package app.curve11;

public enum Marker {
    END_MARKER,
    INIT_MARKER,
    LAYOUT_MARKER,
    PROBE,
    SCROLL_MARKER,
    SOURCE;
}

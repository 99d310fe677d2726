package app.curve11;

public enum Marker implements app.search4.TimelineSource {
    END_MARKER,
    INIT_MARKER,
    LAYOUT_MARKER,
    PROBE,
    SCROLL_MARKER,
    SOURCE;
}

package app.curve4;

public enum RenderMode {
    ACCENT,
    ALTERNATE,
    SPECIAL,
    STANDARD
}

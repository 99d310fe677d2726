package app.curve4;

public enum Direction {
    DEFAULT,
    ACCENT,
    ALTERNATE,
    SPECIAL,
    STANDARD
}

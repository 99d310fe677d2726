package app.curve23;

public enum Orientation {
    FLIPPED,
    NORMAL
}

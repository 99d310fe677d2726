package app.curve23;

public enum Alignment {
    ALIGN_A,
    CENTER,
    DEFAULT,
    LEFT,
    START,
    TOP,
    TOP_LEFT
}

package app.curve3;

public enum Anchor {
    ALIGN_A,
    ANCHOR_A,
    BASE,
    CENTER,
    DEFAULT,
    LEFT,
    ORIGIN,
    PRIMARY,
    START,
    TOP,
    TOP_LEFT
}

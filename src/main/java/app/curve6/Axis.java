package app.curve6;

public enum Axis {
    CARVE,
    DEFAULT,
    NEAREST,
    PRIMARY,
    SOLID,
    SURFACE,
    TOP,
    WORLD_SURFACE,
    X,
    Y,
    Z;
}

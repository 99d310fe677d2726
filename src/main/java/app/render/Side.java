package app.render;

public enum Side {
    BLOCKED,
    NONE,
    OPEN,
    SIDE,
    UP;
}

package app.render;

public enum Direction2 {
    ALL,
    ARMOR,
    DEFAULT,
    DOWN,
    HORIZONTAL,
    UP,
    VERTICAL;
}

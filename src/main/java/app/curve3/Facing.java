package app.curve3;

public enum Facing {
    BACK,
    DOWN,
    FRONT,
    UP
}

package app.curve9;

public enum Condition {
    ENEMY,
    NEAREST,
    NONE;
}

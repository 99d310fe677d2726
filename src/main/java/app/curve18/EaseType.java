package app.curve18;

public enum EaseType {
    BOTTOM,
    DOUBLE,
    TOP;
}

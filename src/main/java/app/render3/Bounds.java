package app.render3;

public enum Bounds {
    EMPTY;
}

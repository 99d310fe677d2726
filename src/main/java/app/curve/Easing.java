package app.curve;

public enum Easing {
    EMPTY,
    FULL;
}

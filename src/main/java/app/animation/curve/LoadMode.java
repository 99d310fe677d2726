package app.animation.curve;

public enum LoadMode {
    PRIMARY,
    SECONDARY;
}

package app.animation.curve;

public enum Frame {
    INITIAL;
}

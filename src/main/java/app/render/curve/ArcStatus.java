package app.render.curve;

public enum ArcStatus {
    BLOCK,
    DONE,
    EMPTY,
    NORMAL,
    PENDING,
    READY,
    WRAPPED;
}

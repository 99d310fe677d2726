package app.curve2;

public enum ListenerKind {
    DEFAULT,
    FLAG,
    POINT,
    PRIMARY,
    SECONDARY,
    SEGMENT,
    STAGE
}

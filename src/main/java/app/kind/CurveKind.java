package app.kind;

public enum CurveKind {
    PRIMARY,
    SECONDARY,
    TERTIARY;
}

package app.shape;

public enum SegmentKind {
    OPEN,
    CLOSED
}

package app.shape;

public class SegmentKind {
}

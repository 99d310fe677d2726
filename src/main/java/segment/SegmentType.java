package segment;

public enum SegmentType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}

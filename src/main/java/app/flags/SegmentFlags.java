package app.flags;

public enum SegmentFlags {
    MATCHING;
}

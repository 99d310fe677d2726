package render7;

public enum SegmentTags {
    PASSABLE;
}

package app.search;

public enum CriterionKind {
    MEDIAN_SELECTOR, KEYFRAME_TRACK;
}

package app.search;

public enum CriterionKind {
    MEDIAN_SELECTOR;
}

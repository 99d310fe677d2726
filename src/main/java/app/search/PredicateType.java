package app.search;

public enum PredicateType {
    SPLINE_FEATURE;

    public static void codec() {
    }
}

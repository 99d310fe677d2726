package app.layout;

public enum CacheSortOrder {
    AGE,
    HITS,
    NAME,
    SIZE,
    TYPE;
}

package app.curve;

public enum CacheEntry2 {
    EMPTY,
    ROOT;
}

package app.curve13;

public enum CacheKey implements app.search4.TimelineSource {
    UPDATE_KEY,
    CHECK_KEY;
}

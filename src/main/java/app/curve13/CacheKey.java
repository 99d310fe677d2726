package app.curve13;

public enum CacheKey {
    UPDATE_KEY,
    CHECK_KEY;
}

package app.cache.loader;

public enum SampleStore {
    ACTIVE,
    ALL;

    public static class Keys {
    }
}

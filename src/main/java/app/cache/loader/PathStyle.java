package app.cache.loader;

public enum PathStyle {
    DEFAULT;
}

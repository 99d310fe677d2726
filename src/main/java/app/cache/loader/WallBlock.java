package app.cache.loader;

public enum WallBlock {
    CONNECTION,
    HEIGHT;
}

package app.cache.loader;

public class PathPoint {
}

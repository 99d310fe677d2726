package app2.cache.loader;

public class PathPoint {
    public PathPoint() {
    }
}

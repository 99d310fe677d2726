package app2.cache.loader;

public class PathPoint extends app3.Entity {
    public PathPoint() {
    }
}

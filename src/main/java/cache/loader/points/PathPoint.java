package cache.loader.points;

public class PathPoint {
}

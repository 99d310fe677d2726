package app;

public class PathPoint {
}

package app.sampling;

public class PathData {
}

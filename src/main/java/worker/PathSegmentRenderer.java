package worker;

public class PathSegmentRenderer {
}

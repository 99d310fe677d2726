package app.curve19;

public class SegmentFinder {
}

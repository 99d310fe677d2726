package app.curve;

public class SegmentTask {
}

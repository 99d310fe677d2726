package app.sampling;

public class SegmentSolver {
}

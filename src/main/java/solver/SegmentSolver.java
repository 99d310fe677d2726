package solver;

public class SegmentSolver {
}

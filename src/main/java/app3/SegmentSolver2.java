package app3;

public class SegmentSolver2 {
	public SegmentSolver2() {
	}
}

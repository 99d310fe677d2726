package app3;

import app.curve18.SegmentSolver;

public class Resolver {
	public SegmentSolver lookupResult;
	public Object currentResult;

	public Resolver() {
	}

	public SegmentSolver lookup(int value, int second) {
		return this.lookupResult;
	}

	public Object currentResult() {
		return this.currentResult;
	}
}

package lib.core.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveFlattener and others.
 */
public enum Phase {
	NONE,
	RANGE,
	FORWARD,
	PARTIAL,
	COUNT,
	STEP,
	SEARCH,
	INDEXED,
	TIMED,
	STEPPED,
	TRACKING,
	FIXED,
	RUNS
}

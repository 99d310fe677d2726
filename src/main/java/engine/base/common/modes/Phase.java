package engine.base.common.modes;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of Source4 and SegmentSolver.
 */
public enum Phase {
	SAMPLES,
	MILLIS,
	NONE,
	BELOW
}

package lib.common.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentRenderer and CurveRenderer2.
 */
public enum Phase {
	NONE,
	COVERAGE,
	SPLIT
}

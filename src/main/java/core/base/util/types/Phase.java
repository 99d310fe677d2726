package core.base.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentList and CurveRenderer3.
 */
public enum Phase {
	NONE,
	PARTIAL
}

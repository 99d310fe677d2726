package core.util.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSegment.
 */
public enum Phase {
	NONE,
	PARTIAL
}

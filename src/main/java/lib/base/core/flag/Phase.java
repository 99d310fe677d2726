package lib.base.core.flag;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineSegment.
 */
public enum Phase {
	NONE,
	PARTIAL
}

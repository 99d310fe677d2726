package lib.common.core.flow;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Point2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package core.base.runtime.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LineSegment.
 */
public enum Phase {
	NONE,
	FORWARD
}

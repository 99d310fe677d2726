package core.base.common.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BoundsFilter and others.
 */
public enum Phase {
	NONE,
	THRESHOLD,
	PARTIAL,
	COUNT
}

package lib.core.common.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GridPanel and TimedInterpolator.
 */
public enum Phase {
	NONE,
	POINT,
	PARTIAL
}

package lib.core.timing.phase;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextLayoutEngine.
 */
public enum Phase {
	NONE,
	ACTIVE
}

package core.engine.common.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageLoader2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package lib.engine.core.level;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ItemFilter.
 */
public enum Phase {
	NONE,
	PARTIAL
}

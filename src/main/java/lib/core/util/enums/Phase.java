package lib.core.util.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageLoader.
 */
public enum Phase {
	NONE,
	PARTIAL
}

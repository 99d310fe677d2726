package base.lib.core.config;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineException.
 */
public enum Phase {
	NONE,
	PARTIAL
}

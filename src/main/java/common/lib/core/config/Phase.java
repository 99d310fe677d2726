package common.lib.core.config;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ModelBoat.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package lib.support.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

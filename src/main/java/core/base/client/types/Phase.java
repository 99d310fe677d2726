package core.base.client.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Easings.
 */
public enum Phase {
	NONE,
	PARTIAL
}

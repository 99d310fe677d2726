package client.base.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WorldCarver.
 */
public enum Phase {
	NONE,
	PARTIAL
}

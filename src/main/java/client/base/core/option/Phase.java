package client.base.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CarverBase.
 */
public enum Phase {
	NONE,
	BELOW
}

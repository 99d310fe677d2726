package engine.client.core.layout;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Wanderer.
 */
public enum Phase {
	COUNT,
	RANGE
}

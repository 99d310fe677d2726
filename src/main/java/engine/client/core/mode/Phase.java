package engine.client.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of OreHelper and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FULL
}

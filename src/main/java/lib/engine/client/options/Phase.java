package lib.engine.client.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WireBlock.
 */
public enum Phase {
	NONE,
	FULL
}

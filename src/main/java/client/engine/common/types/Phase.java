package client.engine.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Feature.
 */
public enum Phase {
	NONE,
	INDEXED
}

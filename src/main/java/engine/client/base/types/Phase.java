package engine.client.base.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AlphaContainer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

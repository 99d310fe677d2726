package engine.client.core.layout;

/**
 * Modes compared with SplineInterpolator.alignment in the walk of Wanderer.
 */
public enum Mode {
	TOP,
	BOTTOM
}

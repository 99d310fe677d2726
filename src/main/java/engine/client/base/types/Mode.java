package engine.client.base.types;

/**
 * Modes compared with SplineInterpolator.filter in the walk of AlphaContainer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

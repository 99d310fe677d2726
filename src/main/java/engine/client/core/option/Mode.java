package engine.client.core.option;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of SearchIndex and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	CURRENT,
	PREVIOUS,
	FIXED
}

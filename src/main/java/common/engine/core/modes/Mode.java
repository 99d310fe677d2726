package common.engine.core.modes;

/**
 * Modes compared with SplineInterpolator.filter in the walk of LineBreaker.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

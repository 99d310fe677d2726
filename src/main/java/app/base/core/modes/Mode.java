package app.base.core.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSampler7.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

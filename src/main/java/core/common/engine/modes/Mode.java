package core.common.engine.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler5.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

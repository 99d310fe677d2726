package engine.graphics.core.state;

/**
 * Modes compared with SplineInterpolator.filter and kind in the walk of CurveSampler6 and NoiseEasing.
 */
public enum Mode {
	RAW,
	SURFACE,
	OCEAN_FLOOR
}

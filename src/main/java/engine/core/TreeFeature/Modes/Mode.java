package engine.core.TreeFeature.Modes;

/**
 * Modes compared with SplineInterpolator.filter in the walk of CurveSampler.
 */
public enum Mode {
	RAW,
	OCEAN_FLOOR
}

package common.base.core.option;

/**
 * Modes compared with SplineInterpolator.filter in the walk of SeriesSampler.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

package common.base.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SeriesSampler.
 */
public enum Phase {
	NONE,
	PARTIAL
}

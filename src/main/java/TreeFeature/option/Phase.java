package TreeFeature.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Sampler.
 */
public enum Phase {
	NONE,
	STRICT
}

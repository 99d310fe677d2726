package TreeFeature.engine.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WeightedSampler.
 */
public enum Phase {
	NONE,
	PARTIAL
}

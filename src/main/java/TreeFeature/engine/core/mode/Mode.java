package TreeFeature.engine.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WeightedSampler.
 */
public enum Mode {
	LATEST,
	OCEAN_FLOOR
}

package TreeFeature.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Sampler.
 */
public enum Mode {
	START,
	END
}

package engine.client.TreeFeature.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler.
 */
public enum Mode {
	START,
	END
}

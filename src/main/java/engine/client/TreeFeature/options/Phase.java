package engine.client.TreeFeature.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler.
 */
public enum Phase {
	COUNT,
	SPAN
}

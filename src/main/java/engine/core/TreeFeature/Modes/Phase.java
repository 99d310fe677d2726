package engine.core.TreeFeature.Modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler.
 */
public enum Phase {
	NONE,
	SPLIT
}

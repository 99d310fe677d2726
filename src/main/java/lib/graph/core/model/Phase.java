package lib.graph.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler.
 */
public enum Phase {
	NONE,
	RISING
}

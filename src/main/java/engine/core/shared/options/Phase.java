package engine.core.shared.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSampler2.
 */
public enum Phase {
	COUNT,
	TIME
}

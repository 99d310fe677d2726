package core.shared.engine.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSampler4.
 */
public enum Phase {
	FIXED,
	ADVANCE
}

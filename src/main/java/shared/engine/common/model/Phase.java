package shared.engine.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSolver2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package engine.common.core.enums;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSolver.
 */
public enum Phase {
	NONE,
	LEADING
}

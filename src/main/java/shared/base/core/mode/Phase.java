package shared.base.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSolver.
 */
public enum Phase {
	NONE,
	PARTIAL
}

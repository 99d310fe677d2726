package app.core.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSolver.
 */
public enum Phase {
	NONE,
	PARTIAL
}

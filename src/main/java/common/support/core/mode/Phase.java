package common.support.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSolver.
 */
public enum Phase {
	STEPPED,
	TIMED
}

package engine.runtime.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BisectionSolver.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package engine.util.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSolver2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

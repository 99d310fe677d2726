package engine.client.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractPathSolver and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	THRESHOLD
}

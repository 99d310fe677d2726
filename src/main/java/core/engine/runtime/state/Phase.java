package core.engine.runtime.state;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SolverException and others.
 */
public enum Phase {
	INDEXED,
	LEADING,
	NONE,
	PARTIAL,
	FIXED,
	DELTA
}

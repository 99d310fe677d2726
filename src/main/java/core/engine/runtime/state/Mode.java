package core.engine.runtime.state;

/**
 * Modes compared with SplineInterpolator.mode and sampling in the walk of SolverException and others.
 */
public enum Mode {
	PLAIN,
	NEXT,
	FIRST,
	LAST
}

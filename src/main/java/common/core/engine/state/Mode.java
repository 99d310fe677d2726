package common.core.engine.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SplineSolver.
 */
public enum Mode {
	NONE,
	RANGE
}

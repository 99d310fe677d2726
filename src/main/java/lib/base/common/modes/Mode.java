package lib.base.common.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BracketSolver and others.
 */
public enum Mode {
	START,
	END,
	UPPER,
	LOWER,
	SURFACE,
	EDGE
}

package lib.base.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BracketSolver and others.
 */
public enum Phase {
	FIXED,
	BELOW,
	SCAN,
	NONE,
	PARTIAL
}

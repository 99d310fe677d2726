package lib.shared.core.enums;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SolverException and others.
 */
public enum Phase {
	FIXED,
	TIMED,
	NONE,
	PARTIAL,
	STEP,
	FORWARD,
	RANGE,
	COUNT,
	TIME
}

package lib.base.common.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SpanSolver and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	THRESHOLD
}

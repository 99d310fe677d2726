package engine.shared.core.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSolver and PageRecord.
 */
public enum Phase {
	NONE,
	SPLIT,
	PARTIAL
}

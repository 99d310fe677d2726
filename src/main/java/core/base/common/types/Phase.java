package core.base.common.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of LevelCache and others.
 */
public enum Phase {
	NONE,
	CLAMPED,
	PARTIAL,
	ACTIVE,
	FIXED,
	SPAN,
	COUNT,
	TIME,
	THRESHOLD
}

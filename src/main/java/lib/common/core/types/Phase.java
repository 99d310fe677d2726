package lib.common.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PlayerState and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FULL,
	LOWER,
	STEP,
	INDEX,
	FIXED,
	FILTERED,
	MIXED,
	THRESHOLD,
	CLAMPED,
	BOUNDED,
	FALLING,
	BY_COUNT,
	BY_VALUE,
	STRICT,
	FIXED_STEP,
	SEEK
}

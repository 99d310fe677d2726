package lib.core.base.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RangeWriteTask and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BELOW,
	TIMED,
	ACTIVE,
	FIXED_COUNT,
	ROLLING
}

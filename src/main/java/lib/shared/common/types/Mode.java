package lib.shared.common.types;

/**
 * Modes compared with SplineInterpolator.kind and SAMPLE_MODE in the walk of RangeTask and others.
 */
public enum Mode {
	END,
	START,
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR,
	UPPER,
	LOWER,
	EXACT,
	LOWER_BOUND
}

package lib.shared.core.options;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of RangeTask and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	NEXT,
	START,
	END,
	SURFACE,
	FIRST,
	LAST,
	COUNT,
	SPLIT,
	FIXED_STEP,
	THRESHOLD,
	PLAIN,
	LOWER,
	UPPER
}

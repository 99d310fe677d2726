package lib.shared.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RangeTask and others.
 */
public enum Phase {
	NONE,
	BOUNDARY,
	HOLD,
	PARTIAL,
	FIXED,
	BOUNDED,
	START,
	END,
	RANGE,
	LOWER,
	UPPER,
	ADAPTIVE,
	BELOW
}

package lib.base.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of FloatValue and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	FULL,
	DISCRETE,
	CONTINUOUS,
	PARTIAL,
	BOUNDED,
	TIMED,
	ADVANCE,
	BELOW,
	FORWARD,
	RANGE,
	FIXED,
	DRY,
	INDEXED,
	FILTERED,
	MERGE,
	COUNT,
	TIME,
	SPLIT,
	UPPER,
	LOWER,
	SURFACE,
	LOOKUP,
	FIRST,
	SECOND,
	STEPPED,
	RANGED,
	OUTLYING,
	THRESHOLD
}

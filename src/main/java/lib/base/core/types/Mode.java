package lib.base.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SegmentSweep and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	EXACT,
	LOWER,
	EDGE,
	NONE,
	NEXT,
	FIRST,
	LAST,
	PREVIOUS,
	STEP,
	LEFT,
	RIGHT,
	DEFAULT,
	LEADING,
	TRAILING,
	CURRENT,
	PERPENDICULAR,
	OFFSET,
	FLAT,
	PARTIAL,
	SECOND,
	DIRECT,
	LOW,
	GROUND_FLOOR,
	UPPER,
	BOUNDED,
	COUNT,
	SLIDING,
	FREEFORM
}

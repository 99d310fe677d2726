package lib.base.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SegmentSweep and others.
 */
public enum Phase {
	NONE,
	RISING,
	ACTIVE,
	COUNT,
	TIME,
	FIXED,
	SCAN,
	LINEAR,
	PARTIAL,
	INDEXED,
	BOUNDED,
	SPLIT,
	INDEX,
	STEP,
	SAMPLES,
	MILLIS,
	RANGE,
	ADAPTIVE,
	THRESHOLD,
	SEARCH,
	BY_COUNT,
	BY_TIME,
	TIMED,
	SPAN,
	SPECTRUM,
	STEPPED,
	ROLLING,
	LEADING,
	SEARCHED,
	IDLE,
	OCEAN_FLOOR,
	START,
	END,
	INITIAL,
	BELOW,
	RANGED
}

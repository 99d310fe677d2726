package lib.core.common.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SequenceRunner and others.
 */
public enum Phase {
	INDEXED,
	TIMED,
	NONE,
	PARTIAL,
	RANGE,
	FIXED,
	SEARCH,
	HEAD,
	TAIL,
	COUNT,
	ADVANCE,
	STEP,
	DIRECT,
	BOUNDED,
	TIME,
	STEPPED,
	THRESHOLD
}

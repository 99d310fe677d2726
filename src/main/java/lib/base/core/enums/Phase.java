package lib.base.core.enums;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveInterpolator and others.
 */
public enum Phase {
	NONE,
	RANGE,
	PARTIAL,
	SPLIT,
	BELOW,
	THRESHOLD,
	TIMED,
	FIXED,
	RANGED
}

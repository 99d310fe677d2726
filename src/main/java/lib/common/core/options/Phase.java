package lib.common.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveInterpolator and others.
 */
public enum Phase {
	START,
	END,
	COUNT,
	STEP,
	INDEXED,
	TIMED,
	FIXED,
	RANGED,
	NONE,
	FULL
}

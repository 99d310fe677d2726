package lib.base.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveSampler2 and others.
 */
public enum Phase {
	SAMPLE_COUNT,
	ADVANCE,
	NONE,
	PARTIAL,
	BELOW,
	FIXED,
	THRESHOLD,
	COUNT,
	TIMED,
	LINKED
}

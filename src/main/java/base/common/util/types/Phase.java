package base.common.util.types;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of Interpolator and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	COUNT,
	DURATION,
	STEP,
	RANGE
}

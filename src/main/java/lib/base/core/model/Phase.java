package lib.base.core.model;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of Interpolator2 and others.
 */
public enum Phase {
	UNEVEN,
	PARTIAL,
	FIXED,
	SPLIT,
	NONE,
	STEP
}

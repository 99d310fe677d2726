package lib.engine.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RangeFiller and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED_STEP,
	THRESHOLD
}

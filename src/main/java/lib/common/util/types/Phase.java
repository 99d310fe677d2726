package lib.common.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SlotWidget and others.
 */
public enum Phase {
	NONE,
	TIMED,
	BELOW,
	FIXED,
	THRESHOLD
}

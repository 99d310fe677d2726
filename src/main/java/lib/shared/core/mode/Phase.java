package lib.shared.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and number in the walk of AbstractNodeCache and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	COUNT,
	DURATION,
	SEGMENTED,
	FORWARD
}

package lib.common.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RouteBuilder and others.
 */
public enum Phase {
	NONE,
	SPAN,
	FIXED,
	BELOW,
	PARTIAL,
	SEGMENTED,
	THRESHOLD,
	FORWARD
}

package lib.core.base.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of BooleanSerializer and others.
 */
public enum Phase {
	NONE,
	FORWARD,
	PARTIAL,
	BELOW,
	STRIDE,
	SEARCH,
	THRESHOLD,
	FULL,
	LINKED,
	FIXED,
	SPAN
}

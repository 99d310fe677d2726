package lib.base.core.flags;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PageLoader and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	REGRESS,
	BELOW,
	ACTIVE,
	DIRECT,
	BOUNDED,
	AHEAD
}

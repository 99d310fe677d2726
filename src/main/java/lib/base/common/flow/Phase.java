package lib.base.common.flow;

/**
 * Phases compared with SplineInterpolator.mode and kind in the walk of TextRenderer and others.
 */
public enum Phase {
	FIXED,
	THRESHOLD,
	SURFACE,
	PARTIAL,
	COMPLETE
}

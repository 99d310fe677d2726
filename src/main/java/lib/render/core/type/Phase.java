package lib.render.core.type;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentRenderer2.
 */
public enum Phase {
	NONE,
	STEPPED
}

package lib.curve.engine.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SegmentLayout.
 */
public enum Phase {
	NONE,
	PARTIAL
}

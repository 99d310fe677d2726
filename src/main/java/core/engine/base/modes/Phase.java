package core.engine.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentSeeker.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package common.base.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentView and others.
 */
public enum Phase {
	START,
	END,
	NONE,
	PARTIAL
}

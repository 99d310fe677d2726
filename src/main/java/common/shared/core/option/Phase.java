package common.shared.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentRenderer2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

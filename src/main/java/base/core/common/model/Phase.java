package base.core.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentSearch.
 */
public enum Phase {
	FIXED,
	BELOW
}

package lib.common.base.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedRangeCache.
 */
public enum Phase {
	FIXED,
	PARTIAL
}

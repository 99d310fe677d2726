package base.core.common.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedRangeIndex.
 */
public enum Phase {
	NONE,
	PARTIAL
}

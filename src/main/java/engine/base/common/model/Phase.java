package engine.base.common.model;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SortedRangeSearch.
 */
public enum Phase {
	NONE,
	PARTIAL
}

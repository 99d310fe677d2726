package app.common.core.model;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SortedArrayInserter.
 */
public enum Phase {
	COUNT,
	SLIDING
}

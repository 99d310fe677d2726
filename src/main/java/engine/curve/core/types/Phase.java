package engine.curve.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedPageIndex.
 */
public enum Phase {
	NONE,
	SPLIT
}

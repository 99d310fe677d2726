package engine.core.support.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedDoubleSearch and SortedIndex.
 */
public enum Phase {
	NONE,
	OPEN,
	ACTIVE
}

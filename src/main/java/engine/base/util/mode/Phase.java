package engine.base.util.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of KeyedCacheEntry and SortedSearch.
 */
public enum Phase {
	NONE,
	PARTIAL
}

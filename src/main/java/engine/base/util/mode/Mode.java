package engine.base.util.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of KeyedCacheEntry and SortedSearch.
 */
public enum Mode {
	SURFACE,
	LOWER,
	START,
	END
}

package lib.base.core.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageCacheBlockEntity.
 */
public enum Phase {
	NONE,
	PARTIAL
}

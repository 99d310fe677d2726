package lib.base.core.interp;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageCacheLoader.
 */
public enum Phase {
	NONE,
	VIENNA
}

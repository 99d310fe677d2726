package lib.core.base.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ListSpliterator and BlockCopier.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED
}

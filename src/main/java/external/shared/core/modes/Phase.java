package external.shared.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CacheBlock.
 */
public enum Phase {
	NONE,
	PARTIAL
}

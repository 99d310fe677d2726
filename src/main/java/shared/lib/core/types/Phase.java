package shared.lib.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ExpiringCache.
 */
public enum Phase {
	NONE,
	PARTIAL
}

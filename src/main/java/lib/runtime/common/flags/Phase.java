package lib.runtime.common.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ShuffledPlacementFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}

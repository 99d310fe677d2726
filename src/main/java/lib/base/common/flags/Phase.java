package lib.base.common.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScatterFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}

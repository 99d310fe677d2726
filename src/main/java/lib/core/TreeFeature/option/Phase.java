package lib.core.TreeFeature.option;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of TunnelCarver and SkinHeadEntry.
 */
public enum Phase {
	DIRECT,
	SEARCH,
	NONE,
	PARTIAL
}

package core.lib.common.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of OreVeinFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}

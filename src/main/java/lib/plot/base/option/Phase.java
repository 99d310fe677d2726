package lib.plot.base.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of OreVeinFeature.
 */
public enum Phase {
	STEPPED,
	SPLIT
}

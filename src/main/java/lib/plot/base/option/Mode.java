package lib.plot.base.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of OreVeinFeature.
 */
public enum Mode {
	CURRENT,
	NEXT
}

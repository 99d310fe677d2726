package core.lib.common.option;

/**
 * Modes compared with SplineInterpolator.smoothing in the walk of OreVeinFeature.
 */
public enum Mode {
	RAW,
	PREVIOUS
}

package lib.core.base.option;

/**
 * Modes compared with SplineInterpolator.filter in the walk of ScatterPlacement.
 */
public enum Mode {
	LOWER,
	UPPER
}

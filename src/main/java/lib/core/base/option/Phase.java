package lib.core.base.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScatterPlacement.
 */
public enum Phase {
	NONE,
	PARTIAL
}

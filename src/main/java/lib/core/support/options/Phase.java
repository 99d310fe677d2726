package lib.core.support.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChickenModel.
 */
public enum Phase {
	NONE,
	PARTIAL
}

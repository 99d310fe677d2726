package common.core.util.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScaledFunction.
 */
public enum Phase {
	NONE,
	RANGE
}

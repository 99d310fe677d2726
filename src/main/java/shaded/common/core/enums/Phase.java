package shaded.common.core.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSubdivider.
 */
public enum Phase {
	NONE,
	RANGE
}

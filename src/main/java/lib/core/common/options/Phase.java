package lib.core.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ShapedBlock and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SPLIT,
	BY_COUNT,
	BY_VALUE
}

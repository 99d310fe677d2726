package shared.util.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of OutlineStroke.
 */
public enum Phase {
	BY_INDEX,
	BY_VALUE
}

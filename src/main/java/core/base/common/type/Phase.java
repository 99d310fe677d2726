package core.base.common.type;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SpanLayout.
 */
public enum Phase {
	NONE,
	PARTIAL
}

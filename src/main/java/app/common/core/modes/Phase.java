package app.common.core.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SpanLayout.
 */
public enum Phase {
	STEPPED,
	PARTIAL
}

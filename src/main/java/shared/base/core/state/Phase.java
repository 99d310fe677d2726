package shared.base.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SpanSearcher and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SURFACE,
	LOWER_BOUND,
	UPPER,
	LOWER,
	FORWARD,
	ACTIVE
}

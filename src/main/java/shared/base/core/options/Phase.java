package shared.base.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of LineLayout and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SAMPLES,
	DURATION,
	ACTIVE
}

package engine.client.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of MobRenderer and others.
 */
public enum Phase {
	BY_COUNT,
	BY_RANGE,
	NONE,
	PARTIAL
}

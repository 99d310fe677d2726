package engine.client.render.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SparkEffect and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE
}

package core.engine.shared.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineSampler and others.
 */
public enum Phase {
	NONE,
	PARTIAL
}

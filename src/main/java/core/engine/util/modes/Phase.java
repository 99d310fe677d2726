package core.engine.util.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Registry.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package engine.common.util.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ValueInterpolator.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package engine.shared.common.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LineBreaker.
 */
public enum Phase {
	NONE,
	BELOW
}

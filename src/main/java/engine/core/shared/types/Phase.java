package engine.core.shared.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageLoader.
 */
public enum Phase {
	NONE,
	ADVANCE
}

package core.engine.shared.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Options.
 */
public enum Phase {
	FULL,
	PARTIAL
}

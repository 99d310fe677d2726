package common.engine.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BlockProcessor and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FULL,
	FORWARD
}

package lib.engine.core.enums;

/**
 * Phases compared with SplineInterpolator.type in the walk of PathBuilder.
 */
public enum Phase {
	NONE,
	PARTIAL
}

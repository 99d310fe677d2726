package lib.engine.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ListFactory.
 */
public enum Phase {
	NONE,
	PARTIAL
}

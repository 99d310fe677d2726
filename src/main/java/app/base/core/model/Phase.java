package app.base.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SearchTask2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

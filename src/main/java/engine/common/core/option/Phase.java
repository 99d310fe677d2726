package engine.common.core.option;

/**
 * Phases compared with SplineInterpolator.MODE in the walk of PageMeasurer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

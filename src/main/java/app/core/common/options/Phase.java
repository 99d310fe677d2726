package app.core.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ArrayReverser and TextLine.
 */
public enum Phase {
	NONE,
	PARTIAL
}

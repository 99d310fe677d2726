package app.engine.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RangeSearcher.
 */
public enum Phase {
	STEPPED,
	BOUNDED
}

package engine.core.TreeFeature.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of DoubleSearch.
 */
public enum Phase {
	FIXED,
	ADAPTIVE
}

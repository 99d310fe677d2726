package lib.core.TreeFeature.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of DoubleArrayRangeSearch and AbstractListWidget.
 */
public enum Phase {
	NONE,
	PARTIAL
}

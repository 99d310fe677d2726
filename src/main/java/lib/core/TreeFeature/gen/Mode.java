package lib.core.TreeFeature.gen;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of DoubleArrayRangeSearch and AbstractListWidget.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

package lib.common.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of ValueHolder.
 */
public enum Mode {
	SURFACE,
	BOUNDARY
}

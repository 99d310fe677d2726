package base.common.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageLoader3.
 */
public enum Mode {
	SURFACE,
	DIRECT
}

package lib.base.common.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScatterFeature.
 */
public enum Mode {
	SURFACE,
	TARGET
}

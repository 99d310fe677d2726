package common.base.core.modes;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of ShapedBlock.
 */
public enum Mode {
	NONE,
	REPLACE
}

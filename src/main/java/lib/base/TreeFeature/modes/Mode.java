package lib.base.TreeFeature.modes;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of Vec3.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}

package lib.base.util.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathSmoother2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

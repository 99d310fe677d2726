package lib.core.support.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ChickenModel.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

package lib.util.shared.modes;

/**
 * Modes compared with SplineInterpolator.filter in the walk of TreeFeature.
 */
public enum Mode {
	WORLD_SURFACE,
	OCEAN_FLOOR
}

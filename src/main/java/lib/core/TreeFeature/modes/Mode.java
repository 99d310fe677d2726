package lib.core.TreeFeature.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TimedEntity and AbstractLayoutBox.
 */
public enum Mode {
	END,
	START,
	OCEAN_FLOOR,
	SURFACE
}

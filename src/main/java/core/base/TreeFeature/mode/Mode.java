package core.base.TreeFeature.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SlotLayout.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

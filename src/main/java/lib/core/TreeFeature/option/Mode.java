package lib.core.TreeFeature.option;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of TunnelCarver and SkinHeadEntry.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}

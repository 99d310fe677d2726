package lib.runtime.common.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ShuffledPlacementFeature.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

package lib.core.TreeFeature.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Difficulty2 and BlockAttachedEntity.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

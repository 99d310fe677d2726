package lib.core.TreeFeature.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Difficulty2 and BlockAttachedEntity.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE
}

package TreeFeature.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of WaterFloatGoal and PathMover.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEPPED,
	MERGED
}

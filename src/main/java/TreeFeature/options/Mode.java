package TreeFeature.options;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of WaterFloatGoal and PathMover.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR,
	START,
	END
}

package lib.render.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathFollowGoal and Resampler.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	DIRECT,
	LOWER
}

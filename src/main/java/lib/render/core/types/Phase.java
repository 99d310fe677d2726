package lib.render.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollowGoal and Resampler.
 */
public enum Phase {
	NONE,
	PARTIAL
}

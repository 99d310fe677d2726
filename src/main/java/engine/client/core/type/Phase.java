package engine.client.core.type;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollowTask.
 */
public enum Phase {
	NONE,
	RANGE
}

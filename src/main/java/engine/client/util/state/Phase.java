package engine.client.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FollowTargetTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}

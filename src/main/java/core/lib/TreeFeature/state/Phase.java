package core.lib.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PriorityTaskQueue.
 */
public enum Phase {
	NONE,
	CATCH_UP
}

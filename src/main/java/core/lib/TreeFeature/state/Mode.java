package core.lib.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.boundMode in the walk of PriorityTaskQueue.
 */
public enum Mode {
	UPPER,
	LOWER
}

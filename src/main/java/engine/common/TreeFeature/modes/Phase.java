package engine.common.TreeFeature.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BlockCopyTask.
 */
public enum Phase {
	NONE,
	FORWARD
}

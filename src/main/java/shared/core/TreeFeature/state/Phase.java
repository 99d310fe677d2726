package shared.core.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BlockCopyTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}

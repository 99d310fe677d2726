package core.render.support.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ResampleTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package app.core.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathBuilder and RenderJob.
 */
public enum Phase {
	NONE,
	STEP,
	PARTIAL
}

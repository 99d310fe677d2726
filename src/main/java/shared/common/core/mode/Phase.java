package shared.common.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RenderTask.
 */
public enum Phase {
	NONE,
	ACTIVE
}

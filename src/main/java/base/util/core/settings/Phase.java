package base.util.core.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of RenderTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}

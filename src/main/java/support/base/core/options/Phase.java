package support.base.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

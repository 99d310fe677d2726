package core.common.util.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}

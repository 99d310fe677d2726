package common.shared.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TimelineRenderer.
 */
public enum Phase {
	COUNT,
	DURATION
}

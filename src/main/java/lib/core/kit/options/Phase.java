package lib.core.kit.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of KeyframeScheduler.
 */
public enum Phase {
	COUNT,
	TIME
}

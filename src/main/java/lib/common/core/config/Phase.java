package lib.common.core.config;

/**
 * Phases compared with SplineInterpolator.mode in the walk of QuadrupedModel and SegmentBuilder.
 */
public enum Phase {
	NONE,
	THRESHOLD,
	BOUNDED
}

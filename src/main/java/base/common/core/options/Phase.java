package base.common.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SpanSearcher and SmoothedVector3.
 */
public enum Phase {
	NONE,
	ACTIVE,
	FIXED,
	ALIGNED
}

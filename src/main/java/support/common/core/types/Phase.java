package support.common.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSegment.
 */
public enum Phase {
	NONE,
	SURFACE
}

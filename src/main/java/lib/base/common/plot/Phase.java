package lib.base.common.plot;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSegment.
 */
public enum Phase {
	NONE,
	RUNNING
}

package base.common.core.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RangeSearcher.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package base.core.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RangeSearcher3 and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEP,
	WINDOWED
}

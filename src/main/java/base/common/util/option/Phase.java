package base.common.util.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of RangeConverter.
 */
public enum Phase {
	COUNT,
	THRESHOLD
}

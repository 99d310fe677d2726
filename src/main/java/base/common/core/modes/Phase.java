package base.common.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSearch.
 */
public enum Phase {
	NONE,
	PARTIAL
}

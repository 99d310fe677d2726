package lib.util.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of KeyComparator.
 */
public enum Phase {
	NONE,
	ACTIVE
}

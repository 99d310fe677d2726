package lib.common.util.flags;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SearchException.
 */
public enum Phase {
	NONE,
	BELOW
}

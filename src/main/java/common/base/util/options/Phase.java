package common.base.util.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RiverCarver.
 */
public enum Phase {
	NONE,
	BELOW
}

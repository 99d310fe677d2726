package lib.plot.core.mode;

/**
 * Phases compared with SplineInterpolator.kind in the walk of PathUtil.
 */
public enum Phase {
	NONE,
	RANGE
}

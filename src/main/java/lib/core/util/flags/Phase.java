package lib.core.util.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler4.
 */
public enum Phase {
	NONE,
	FULL
}

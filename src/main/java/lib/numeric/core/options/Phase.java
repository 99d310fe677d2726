package lib.numeric.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CodedException and RandomStrollGoal.
 */
public enum Phase {
	FIXED,
	LEVEL,
	FULL,
	PARTIAL
}

package lib.common.core.flags;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ButterflyTask and SearchTask.
 */
public enum Phase {
	NONE,
	BACKWARD,
	FIXED,
	BELOW
}

package common.util.core.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Node9.
 */
public enum Phase {
	INDEX,
	THRESHOLD
}

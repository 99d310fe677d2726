package shared.common.util.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of LongPair.
 */
public enum Phase {
	COUNT,
	TIME
}

package lib.timing.core.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ArachnidModel.
 */
public enum Phase {
	COUNT,
	SPLIT
}

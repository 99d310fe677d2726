package lib.shared.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WeightedItem.
 */
public enum Phase {
	NONE,
	THRESHOLD
}

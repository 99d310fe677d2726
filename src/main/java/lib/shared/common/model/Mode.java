package lib.shared.common.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WeightedItem.
 */
public enum Mode {
	SURFACE,
	LOWER
}

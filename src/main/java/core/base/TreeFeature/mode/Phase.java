package core.base.TreeFeature.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SlotLayout.
 */
public enum Phase {
	NONE,
	PARTIAL
}

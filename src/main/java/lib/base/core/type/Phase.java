package lib.base.core.type;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BinarySearcher.
 */
public enum Phase {
	NONE,
	LOWER
}

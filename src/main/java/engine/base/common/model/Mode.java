package engine.base.common.model;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SortedRangeSearch.
 */
public enum Mode {
	LEFT,
	RIGHT
}

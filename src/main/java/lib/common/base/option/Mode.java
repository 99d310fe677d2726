package lib.common.base.option;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of SortedRangeCache.
 */
public enum Mode {
	NONE,
	SNAP
}

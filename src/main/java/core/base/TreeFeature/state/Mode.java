package core.base.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.levelMode in the walk of RangeSorter.
 */
public enum Mode {
	FIRST,
	LAST
}

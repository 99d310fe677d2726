package lib.engine.common.mode;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of RangeSearcher and SegmentInterpolator.
 */
public enum Mode {
	START,
	END,
	FIRST,
	LAST
}

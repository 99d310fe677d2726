package base.core.common.model;

/**
 * Modes compared with SplineInterpolator.filter in the walk of SegmentSearch.
 */
public enum Mode {
	RAW,
	LOWER
}

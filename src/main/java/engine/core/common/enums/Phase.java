package engine.core.common.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RowRangeTask and BodyPartModel.
 */
public enum Phase {
	NONE,
	LIMITED,
	RANGE
}

package engine.core.common.enums;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of RowRangeTask and BodyPartModel.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR,
	SURFACE,
	LEADING
}

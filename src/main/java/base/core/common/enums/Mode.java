package base.core.common.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RowFillTask.
 */
public enum Mode {
	FIRST,
	LAST
}

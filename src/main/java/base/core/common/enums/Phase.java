package base.core.common.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RowFillTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}

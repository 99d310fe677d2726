package lib.common.core.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedSearch and others.
 */
public enum Phase {
	COUNT,
	OFFSET,
	NONE,
	PARTIAL,
	BOUNDED,
	ACTIVE
}

package lib.common.core.enums;

/**
 * Modes compared with SplineInterpolator.filter and kind in the walk of SortedSearch and others.
 */
public enum Mode {
	ANCHOR,
	BOUND,
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	KEEP,
	TARGET
}

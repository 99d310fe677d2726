package lib.common.core.option;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of LayoutEngine and others.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR,
	FIXED,
	RANGE,
	PLAIN,
	SURFACE,
	NONE,
	SEGMENTED
}

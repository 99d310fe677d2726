package lib.core.common.mode;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of LineLayout and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	OFFSET,
	NONE,
	DISCRETE,
	CURRENT,
	NEXT
}

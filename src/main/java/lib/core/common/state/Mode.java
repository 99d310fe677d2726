package lib.core.common.state;

/**
 * Modes compared with SplineInterpolator.kind and sampling in the walk of PageHandle and others.
 */
public enum Mode {
	START,
	END,
	NONE,
	PREVIOUS,
	FIRST,
	LAST,
	UPPER,
	LOWER,
	LEFT,
	RIGHT,
	SURFACE,
	OCEAN_FLOOR,
	NEXT
}

package lib.common.core.mode;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of RouteBuilder and others.
 */
public enum Mode {
	ORIGINAL_X,
	SHIFTED_X,
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR,
	FILLED,
	MINIMUM,
	CONVEX_HULL,
	START,
	END,
	NEXT
}

package engine.core.common.types;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of PageLoader and others.
 */
public enum Mode {
	DIRECT,
	OCEAN_FLOOR,
	SURFACE,
	VORONOI_1,
	END,
	NONE,
	BOTTOM,
	FIRST,
	LAST,
	START,
	IDENTITY,
	LOWER,
	HIGHER,
	NORMAL,
	NEXT,
	CURRENT,
	PREVIOUS
}

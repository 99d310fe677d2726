package engine.common.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of RangeSorter and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE,
	BOUNDARY,
	START,
	END,
	NEXT,
	DIRECT,
	LOWER,
	EDGE,
	NONE,
	FIRST,
	LAST,
	CURRENT,
	PREVIOUS
}

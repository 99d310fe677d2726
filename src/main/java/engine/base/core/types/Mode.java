package engine.base.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of RangeSelector and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	UPPER,
	LOWER,
	POINT,
	CURRENT,
	PREVIOUS,
	NONE,
	PARTIAL,
	DIRECT,
	ALTERNATE,
	FLOOR,
	BOUNDARY,
	FULL,
	LIMIT,
	LOW,
	FIRST,
	LAST
}

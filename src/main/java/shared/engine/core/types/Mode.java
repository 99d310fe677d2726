package shared.engine.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SegmentLocator and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	LOWER,
	UPPER,
	FIRST,
	LAST,
	NONE,
	START,
	END,
	BY_COUNT,
	BY_TIME
}

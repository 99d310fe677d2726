package shared.engine.core.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of SampleSearcher and others.
 */
public enum Mode {
	FIRST,
	LAST,
	CURRENT,
	PREVIOUS,
	SURFACE,
	OCEAN_FLOOR,
	UPPER,
	LOWER,
	START,
	END,
	DIRECT,
	BY_INDEX,
	BY_VALUE,
	NONE,
	PARTIAL,
	BOUNDARY
}

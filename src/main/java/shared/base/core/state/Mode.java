package shared.base.core.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of SpanSearcher and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	NONE,
	THRESHOLD,
	FIXED,
	SEGMENTED,
	PRIMARY,
	CURRENT,
	NEXT,
	UPPER,
	LOWER
}

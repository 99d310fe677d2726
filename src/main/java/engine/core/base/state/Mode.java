package engine.core.base.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of MergeSorter and others.
 */
public enum Mode {
	UPPER,
	LOWER,
	FIRST,
	LOW,
	EXACT,
	SHIFTED,
	CURRENT,
	PREVIOUS,
	KEEP,
	NEXT,
	DIRECT,
	OCEAN_FLOOR,
	LAST,
	FLAT,
	SURFACE,
	START,
	END,
	RAW,
	STATIONARY,
	LANDSCAPE,
	NONE,
	LEADING,
	TRAILING
}

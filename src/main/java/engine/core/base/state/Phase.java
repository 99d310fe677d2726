package engine.core.base.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of MergeSorter and others.
 */
public enum Phase {
	NONE,
	STEP,
	FIXED,
	PARTIAL,
	SPAN,
	DIRECT,
	FORWARD,
	THRESHOLD,
	DESCENDING,
	ACTIVE,
	INDEXED,
	TIMED,
	SPLIT,
	ADAPTIVE,
	BELOW,
	DEFAULT,
	BOUNDED,
	CHAINED,
	SURFACE
}

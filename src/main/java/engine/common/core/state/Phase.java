package engine.common.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RangeSorter and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	THRESHOLD,
	STEP,
	STEPPED,
	RANGE,
	ACTIVE,
	FIXED,
	TIMED
}

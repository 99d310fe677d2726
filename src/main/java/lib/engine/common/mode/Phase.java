package lib.engine.common.mode;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of RangeSearcher and SegmentInterpolator.
 */
public enum Phase {
	INDEXED,
	TIMED,
	NONE,
	PARTIAL
}

package core.lib.common.flow;

/**
 * Phases compared with SplineInterpolator.phase in the walk of BackedSegmentRun.
 */
public enum Phase {
	INDEXED,
	SEARCHING
}

package lib.engine.TreeFeature.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentWorker.
 */
public enum Phase {
	NONE,
	PARTIAL
}

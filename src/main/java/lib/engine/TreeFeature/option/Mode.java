package lib.engine.TreeFeature.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SegmentWorker.
 */
public enum Mode {
	LOWER,
	OCEAN_FLOOR
}

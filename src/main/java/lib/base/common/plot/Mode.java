package lib.base.common.plot;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathSegment.
 */
public enum Mode {
	LATEST,
	EARLIEST
}

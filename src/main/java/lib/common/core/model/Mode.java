package lib.common.core.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SegmentRenderer and CurveRenderer2.
 */
public enum Mode {
	SURFACE,
	LOW,
	LOWER
}

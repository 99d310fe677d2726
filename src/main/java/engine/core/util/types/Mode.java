package engine.core.util.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveRenderer2 and SegmentTweener.
 */
public enum Mode {
	SURFACE,
	LOWER,
	EDGE
}

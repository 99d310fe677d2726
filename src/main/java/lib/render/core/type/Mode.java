package lib.render.core.type;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SegmentRenderer2.
 */
public enum Mode {
	SURFACE,
	PREVIOUS
}

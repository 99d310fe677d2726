package lib.base.core.flag;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SplineSegment.
 */
public enum Mode {
	SURFACE,
	NEXT
}

package lib.gfx.core.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSegment.
 */
public enum Phase {
	NONE,
	STRICT
}

package core.base.lib.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveBuilder.
 */
public enum Phase {
	NONE,
	PARTIAL
}

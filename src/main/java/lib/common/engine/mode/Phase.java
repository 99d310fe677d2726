package lib.common.engine.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveInterpolator.
 */
public enum Phase {
	NONE,
	PARTIAL
}

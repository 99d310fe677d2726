package lib.base.engine.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

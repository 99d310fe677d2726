package common.base.engine.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveInterpolator.
 */
public enum Phase {
	NONE,
	FINAL_ONLY
}

package engine.base.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveFitter and PathBuilder.
 */
public enum Phase {
	NONE,
	ALTERNATE,
	PARTIAL
}

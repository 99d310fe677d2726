package engine.core.base.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler3 and others.
 */
public enum Phase {
	NONE,
	SPLIT,
	FORWARD,
	PARTIAL
}

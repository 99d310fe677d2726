package shared.common.core.config;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler2.
 */
public enum Phase {
	NONE,
	STEP
}

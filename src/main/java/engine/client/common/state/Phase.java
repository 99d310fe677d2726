package engine.client.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package engine.graphics.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler6 and NoiseEasing.
 */
public enum Phase {
	NONE,
	RISING,
	PARTIAL
}

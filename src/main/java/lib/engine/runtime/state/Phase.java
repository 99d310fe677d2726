package lib.engine.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler.
 */
public enum Phase {
	NONE,
	STEP
}

package lib.engine.runtime.state;

/**
 * Modes compared with SplineInterpolator.filter in the walk of CurveSampler.
 */
public enum Mode {
	PREVIOUS,
	CURRENT
}

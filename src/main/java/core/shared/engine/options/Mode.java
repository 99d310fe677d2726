package core.shared.engine.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSampler4.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}

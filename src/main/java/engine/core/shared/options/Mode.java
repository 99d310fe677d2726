package engine.core.shared.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSampler2.
 */
public enum Mode {
	START,
	END
}

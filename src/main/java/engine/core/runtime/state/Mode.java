package engine.core.runtime.state;

/**
 * Modes compared with SplineInterpolator.kind and blendMode in the walk of CurveFitter and others.
 */
public enum Mode {
	START,
	END,
	DIRECT,
	LOWER,
	UPPER,
	CURRENT,
	PREVIOUS
}

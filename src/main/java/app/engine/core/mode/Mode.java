package app.engine.core.mode;

/**
 * Modes compared with SplineInterpolator.sampling and filter in the walk of CurveSampler and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	UPPER,
	PREVIOUS,
	NEXT
}

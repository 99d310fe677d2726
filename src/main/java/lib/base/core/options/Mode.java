package lib.base.core.options;

/**
 * Modes compared with SplineInterpolator.mode and sampleMode in the walk of CurveSampler2 and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	LOWER,
	UPPER,
	NONE,
	PREVIOUS,
	SAMPLES,
	WINDOW
}

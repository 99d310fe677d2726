package app.shared.core.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of GridResampler.
 */
public enum Mode {
	START,
	END
}

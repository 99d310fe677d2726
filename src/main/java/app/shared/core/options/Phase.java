package app.shared.core.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of GridResampler.
 */
public enum Phase {
	COUNT,
	TIME
}

package engine.render.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Resampler.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package engine.render.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Resampler.
 */
public enum Mode {
	LOWER,
	UPPER
}

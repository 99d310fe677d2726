package core.shared.engine.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Resampler.
 */
public enum Mode {
	HIGHEST,
	OCEAN_FLOOR
}

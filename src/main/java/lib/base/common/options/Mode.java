package lib.base.common.options;

/**
 * Modes compared with SplineInterpolator.kind and rounding in the walk of PlaybackScheduler and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	LOWER,
	HIGHER
}

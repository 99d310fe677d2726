package engine.core.common.sampling;

/**
 * Modes compared with SplineInterpolator.filter in the walk of PathSampler.
 */
public enum Mode {
	MOTION_BLOCKING,
	OCEAN_FLOOR
}

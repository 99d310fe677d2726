package core.common.runtime.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathFollower.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

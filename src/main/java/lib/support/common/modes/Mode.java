package lib.support.common.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SceneHost.
 */
public enum Mode {
	BY_COUNT,
	BY_RANGE
}

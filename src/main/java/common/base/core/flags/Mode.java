package common.base.core.flags;

/**
 * Modes compared with SplineInterpolator.sampling in the walk of PathSettings.
 */
public enum Mode {
	LEFT,
	RIGHT
}

package lib.common.base.modes;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of PathFollowTask.
 */
public enum Mode {
	FIRST,
	LAST
}

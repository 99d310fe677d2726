package lib.util.common.mode;

/**
 * Modes compared with SplineInterpolator.smoothing in the walk of PathFollower.
 */
public enum Mode {
	NONE,
	NEXT
}

package lib.base.kit.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SplineAnimator.
 */
public enum Mode {
	EXACT,
	LOWER
}

package lib.base.kit.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SplineAnimator.
 */
public enum Phase {
	STEPPED,
	BOUNDED
}

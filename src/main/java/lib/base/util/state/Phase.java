package lib.base.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSmoother2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package common.support.core.flag;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathNavigator.
 */
public enum Phase {
	NONE,
	FULL
}

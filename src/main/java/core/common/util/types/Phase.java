package core.common.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathNavigator and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FALLING,
	SPLIT
}

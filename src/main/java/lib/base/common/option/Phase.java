package lib.base.common.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Vec2.
 */
public enum Phase {
	COUNT,
	TIME
}

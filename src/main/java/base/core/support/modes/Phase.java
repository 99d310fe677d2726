package base.core.support.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ShapeStyle.
 */
public enum Phase {
	BY_COUNT,
	BY_TIME
}

package core.engine.TreeFeature.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RangeArgument.
 */
public enum Phase {
	NONE,
	FORWARD
}

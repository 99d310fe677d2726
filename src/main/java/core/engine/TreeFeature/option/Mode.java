package core.engine.TreeFeature.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RangeArgument.
 */
public enum Mode {
	SURFACE,
	EDGE
}

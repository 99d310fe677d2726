package core.engine.common.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ColorRamp and PathNavigator.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BINARY_TREE
}

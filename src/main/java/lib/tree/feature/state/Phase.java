package lib.tree.feature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathNavigator.
 */
public enum Phase {
	NONE,
	PARTIAL
}

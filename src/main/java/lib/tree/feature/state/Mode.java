package lib.tree.feature.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathNavigator.
 */
public enum Mode {
	NONE,
	OCEAN_FLOOR
}

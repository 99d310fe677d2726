package engine.common.util.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WalkingPathNavigator.
 */
public enum Mode {
	EXACT,
	OCEAN_FLOOR
}

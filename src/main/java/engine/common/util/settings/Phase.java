package engine.common.util.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WalkingPathNavigator.
 */
public enum Phase {
	STEPS,
	PARTIAL
}

package engine.base.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathNavigator and Actor.
 */
public enum Phase {
	NONE,
	PARTIAL
}

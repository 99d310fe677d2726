package lib.engine.client.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of MobMoveGoal.
 */
public enum Phase {
	DISCRETE,
	CONTINUOUS
}

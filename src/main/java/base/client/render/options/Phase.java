package base.client.render.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of MobPathGoal.
 */
public enum Phase {
	STEP,
	PARTIAL
}

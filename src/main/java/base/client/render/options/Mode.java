package base.client.render.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of MobPathGoal.
 */
public enum Mode {
	NONE,
	LOWER
}

package lib.engine.client.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of MobMoveGoal.
 */
public enum Mode {
	SURFACE,
	OUTLINE
}

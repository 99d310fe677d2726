package engine.support.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of MoveToTargetGoal.
 */
public enum Mode {
	EXACT,
	OCEAN_FLOOR
}

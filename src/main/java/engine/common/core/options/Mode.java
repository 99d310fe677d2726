package engine.common.core.options;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of MoveToTargetGoal and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	CURRENT,
	PREVIOUS,
	OFF,
	REPLACE,
	DIRECT,
	FOLLOW
}

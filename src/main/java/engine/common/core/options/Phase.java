package engine.common.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of MoveToTargetGoal and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEPPED,
	SCANNED,
	STEP,
	TIME
}

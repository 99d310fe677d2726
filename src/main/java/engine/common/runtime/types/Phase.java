package engine.common.runtime.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StateMachine.
 */
public enum Phase {
	NONE,
	ACTIVE
}

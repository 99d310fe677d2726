package engine.common.runtime.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of StateMachine.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

package engine.common.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PathSolver and others.
 */
public enum Phase {
	SEAFLOOR,
	PARTIAL,
	NONE,
	BELOW
}

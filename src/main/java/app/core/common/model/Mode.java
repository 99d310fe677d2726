package app.core.common.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathSolver.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

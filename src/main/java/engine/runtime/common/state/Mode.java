package engine.runtime.common.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BisectionSolver.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

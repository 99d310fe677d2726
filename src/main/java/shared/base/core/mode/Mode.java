package shared.base.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSolver.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}

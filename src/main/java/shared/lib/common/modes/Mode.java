package shared.lib.common.modes;

/**
 * Modes compared with SplineInterpolator.filter in the walk of CurveSolver.
 */
public enum Mode {
	START,
	END
}

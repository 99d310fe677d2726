package engine.common.core.enums;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSolver.
 */
public enum Mode {
	START,
	END
}

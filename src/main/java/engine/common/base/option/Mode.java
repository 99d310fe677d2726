package engine.common.base.option;

/**
 * Modes compared with SplineInterpolator.filter and rounding in the walk of ItemCodec and CurveSolver2.
 */
public enum Mode {
	START,
	END,
	LEFT,
	RIGHT
}

package shared.engine.common.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSolver2.
 */
public enum Mode {
	START,
	END
}

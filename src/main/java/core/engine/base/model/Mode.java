package core.engine.base.model;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSampler4.
 */
public enum Mode {
	RAW,
	OFFSET
}

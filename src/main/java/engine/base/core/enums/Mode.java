package engine.base.core.enums;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveFlattener.
 */
public enum Mode {
	FIXED_STEP,
	RANGE
}

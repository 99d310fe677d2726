package lib.common.core.options;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of CurveInterpolator and others.
 */
public enum Mode {
	COUNT,
	RANGE,
	LEADING,
	TRAILING,
	NONE,
	PREVIOUS,
	LOWER,
	START,
	SURFACE,
	CURRENT
}

package base.common.util.types;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of Interpolator and others.
 */
public enum Mode {
	DEFAULT,
	SURFACE,
	START,
	END,
	FIRST,
	LAST,
	UPPER
}

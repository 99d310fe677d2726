package lib.base.core.model;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of Interpolator2 and others.
 */
public enum Mode {
	PREVIOUS,
	NEXT,
	DIRECT,
	LOWER,
	EXACT,
	SURFACE
}

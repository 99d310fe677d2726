package core.base.common.options;

/**
 * Modes compared with SplineInterpolator.filter and mode in the walk of CurveSampler and ScrollTween.
 */
public enum Mode {
	SURFACE,
	LAST
}

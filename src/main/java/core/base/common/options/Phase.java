package core.base.common.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveSampler and ScrollTween.
 */
public enum Phase {
	NONE,
	PARTIAL,
	LOWER
}

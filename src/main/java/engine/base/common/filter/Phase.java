package engine.base.common.filter;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextWrapper.
 */
public enum Phase {
	COUNT,
	VALUE
}

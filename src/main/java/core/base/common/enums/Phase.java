package core.base.common.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageRecord and CharRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

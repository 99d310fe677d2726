package base.core.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageRenderer.
 */
public enum Phase {
	NONE,
	RANGE
}

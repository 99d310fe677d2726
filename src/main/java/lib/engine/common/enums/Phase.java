package lib.engine.common.enums;

/**
 * Phases compared with SplineInterpolator.rendererMode in the walk of PageRenderer.
 */
public enum Phase {
	NONE,
	RANGE
}

package lib.render.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ResponseCallback.
 */
public enum Phase {
	NONE,
	PARTIAL
}

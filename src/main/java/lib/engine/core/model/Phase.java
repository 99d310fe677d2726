package lib.engine.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LineLayoutRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package engine.render.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer.
 */
public enum Phase {
	NONE,
	BELOW
}

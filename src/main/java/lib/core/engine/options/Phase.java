package lib.core.engine.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ShapeRenderer.
 */
public enum Phase {
	STEPPED,
	TRACKING
}

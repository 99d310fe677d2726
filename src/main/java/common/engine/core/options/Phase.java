package common.engine.core.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of BlockWriter and SurfaceFeature.
 */
public enum Phase {
	COUNT,
	STRICT,
	FIXED,
	LIMITED
}

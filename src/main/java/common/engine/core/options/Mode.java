package common.engine.core.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of BlockWriter and SurfaceFeature.
 */
public enum Mode {
	DIRECT,
	LAGGED,
	NONE,
	LOW
}

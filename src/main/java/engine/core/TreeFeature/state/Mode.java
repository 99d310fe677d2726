package engine.core.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of CurveSampler7 and RouteTracer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	CURRENT,
	PREVIOUS
}

package engine.core.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of CurveSampler7 and RouteTracer.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	CHECKED
}

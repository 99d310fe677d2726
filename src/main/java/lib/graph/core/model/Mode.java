package lib.graph.core.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler.
 */
public enum Mode {
	FIRST,
	SECOND
}

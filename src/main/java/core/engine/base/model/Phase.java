package core.engine.base.model;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSampler4.
 */
public enum Phase {
	INDEXED,
	LEADING
}

package engine.base.common.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler7 and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	STRICT
}

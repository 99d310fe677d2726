package common.base.core.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSampler2.
 */
public enum Phase {
	INDEXED,
	BOUNDED
}

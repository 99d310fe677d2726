package engine.common.base.option;

/**
 * Phases compared with SplineInterpolator.mode and spacing in the walk of ItemCodec and CurveSolver2.
 */
public enum Phase {
	NONE,
	ACTIVE,
	INDEXED,
	SEARCH
}

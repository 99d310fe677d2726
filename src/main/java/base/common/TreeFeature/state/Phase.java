package base.common.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveFlattener and CurveSampler6.
 */
public enum Phase {
	INDEXED,
	TIMED,
	FIXED,
	DELAYED
}

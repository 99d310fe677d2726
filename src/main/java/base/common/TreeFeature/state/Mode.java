package base.common.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.interpolation and mode in the walk of CurveFlattener and CurveSampler6.
 */
public enum Mode {
	CURRENT,
	NEXT,
	RAW,
	PREVIOUS
}

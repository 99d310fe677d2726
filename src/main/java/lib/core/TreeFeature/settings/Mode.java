package lib.core.TreeFeature.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSegment.
 */
public enum Mode {
	FIRST,
	LAST
}

package lib.core.TreeFeature.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSegment.
 */
public enum Phase {
	GAUSSIAN,
	WINDOW
}

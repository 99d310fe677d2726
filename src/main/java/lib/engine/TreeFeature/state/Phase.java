package lib.engine.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer and others.
 */
public enum Phase {
	NONE,
	RANGE,
	PARTIAL
}

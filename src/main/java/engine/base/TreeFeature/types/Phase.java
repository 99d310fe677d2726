package engine.base.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveInterpolator and others.
 */
public enum Phase {
	DISCRETE,
	RANGE,
	NONE,
	BOUNDED,
	PARTIAL
}

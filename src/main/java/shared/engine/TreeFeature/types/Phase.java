package shared.engine.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplinePainter.
 */
public enum Phase {
	FIXED,
	THRESHOLD
}

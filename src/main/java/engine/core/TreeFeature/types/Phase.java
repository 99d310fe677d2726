package engine.core.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SeriesPainter and others.
 */
public enum Phase {
	COUNT,
	RANGE,
	NONE,
	PARTIAL
}

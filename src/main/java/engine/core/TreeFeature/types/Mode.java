package engine.core.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SeriesPainter and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}

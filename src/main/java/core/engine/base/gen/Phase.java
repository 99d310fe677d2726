package core.engine.base.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TerrainFeatureDecorator.
 */
public enum Phase {
	NONE,
	PARTIAL
}

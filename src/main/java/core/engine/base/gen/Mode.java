package core.engine.base.gen;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TerrainFeatureDecorator.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

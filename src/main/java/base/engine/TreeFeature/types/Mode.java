package base.engine.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TextureCacheLoader.
 */
public enum Mode {
	NONE,
	DIRECT
}

package base.engine.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextureCacheLoader.
 */
public enum Phase {
	NONE,
	FORWARD
}

package lib.engine.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FeatureConfig6 and ShapeBlock.
 */
public enum Phase {
	COUNT,
	SPLIT,
	NONE,
	PARTIAL
}

package lib.render.graph.mode;

/**
 * Phases compared with SplineInterpolator.level in the walk of GroundPathEvaluator.
 */
public enum Phase {
	NONE,
	SPLIT
}

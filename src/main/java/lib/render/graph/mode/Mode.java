package lib.render.graph.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of GroundPathEvaluator.
 */
public enum Mode {
	UPPER,
	LOWER
}

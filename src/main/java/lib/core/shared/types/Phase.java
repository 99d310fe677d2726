package lib.core.shared.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TransformPipeline and TextGenerator.
 */
public enum Phase {
	FIXED,
	THRESHOLD,
	NONE,
	PARTIAL
}

package lib.core.shared.types;

/**
 * Modes compared with SplineInterpolator.levelMode and sampleMode in the walk of TransformPipeline and TextGenerator.
 */
public enum Mode {
	START,
	END,
	DIRECT,
	UPPER
}

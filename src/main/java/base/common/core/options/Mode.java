package base.common.core.options;

/**
 * Modes compared with SplineInterpolator.sampleMode and smoothing in the walk of SpanSearcher and SmoothedVector3.
 */
public enum Mode {
	SURFACE,
	UPPER,
	NONE,
	PREVIOUS
}

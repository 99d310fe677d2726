package engine.core.util.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineRenderer and SampleInterpolator.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ADAPTIVE
}

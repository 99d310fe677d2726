package engine.common.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleSearch and others.
 */
public enum Phase {
	NONE,
	SEGMENTED,
	PARTIAL,
	FIXED
}

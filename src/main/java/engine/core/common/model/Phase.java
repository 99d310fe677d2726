package engine.core.common.model;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SortedArrayInterpolator and others.
 */
public enum Phase {
	NONE,
	PARTIAL
}

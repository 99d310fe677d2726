package engine.shared.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleTable and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	EARLY
}

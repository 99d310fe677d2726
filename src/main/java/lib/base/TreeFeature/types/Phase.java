package lib.base.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SplineTrack and others.
 */
public enum Phase {
	SAMPLES,
	TIME,
	NONE,
	PARTIAL
}

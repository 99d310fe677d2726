package lib.shared.util.sampling;

/**
 * Phases compared with SplineInterpolator.phase in the walk of RandomPlacementFeature.
 */
public enum Phase {
	FIXED,
	SCAN
}

package lib.shared.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveSampler5 and IntegrationTask.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	STRICT
}

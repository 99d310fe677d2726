package TreeFeature.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SampleFillTask and SweepSolver.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	THRESHOLD
}

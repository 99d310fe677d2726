package TreeFeature.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SampleFillTask and SweepSolver.
 */
public enum Mode {
	SURFACE,
	LOWER,
	START,
	END
}

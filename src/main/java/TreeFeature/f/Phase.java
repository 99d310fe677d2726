package TreeFeature.f;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleWriter2.
 */
public enum Phase {
	NONE,
	ADVANCE
}

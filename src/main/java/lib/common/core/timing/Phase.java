package lib.common.core.timing;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SampleInterpolator.
 */
public enum Phase {
	STEP,
	CHAIN
}

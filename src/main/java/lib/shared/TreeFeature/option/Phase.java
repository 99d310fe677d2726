package lib.shared.TreeFeature.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleWriter.
 */
public enum Phase {
	FIXED,
	SPLIT
}

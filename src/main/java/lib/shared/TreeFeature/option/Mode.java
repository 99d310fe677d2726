package lib.shared.TreeFeature.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SampleWriter.
 */
public enum Mode {
	START,
	END
}

package TreeFeature.f;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of SampleWriter2.
 */
public enum Mode {
	START,
	END
}

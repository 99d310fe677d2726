package core.runtime.common.state;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of Resampler.
 */
public enum Mode {
	FIRST,
	LAST
}

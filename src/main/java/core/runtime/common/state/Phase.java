package core.runtime.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Resampler.
 */
public enum Phase {
	NONE,
	PARTIAL
}

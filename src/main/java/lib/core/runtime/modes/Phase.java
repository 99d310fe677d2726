package lib.core.runtime.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleStream.
 */
public enum Phase {
	NONE,
	PARTIAL
}

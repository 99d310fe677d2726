package lib.numeric.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package lib.numeric.core.modes;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of SampleRenderer.
 */
public enum Mode {
	FIRST,
	SECOND
}

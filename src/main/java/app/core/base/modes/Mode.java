package app.core.base.modes;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of SampleMapToken.
 */
public enum Mode {
	FIRST,
	LAST
}

package app.core.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleMapToken.
 */
public enum Phase {
	NONE,
	THRESHOLD
}

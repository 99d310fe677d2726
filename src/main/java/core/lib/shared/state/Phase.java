package core.lib.shared.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleInterpolator.
 */
public enum Phase {
	NONE,
	FORWARD
}

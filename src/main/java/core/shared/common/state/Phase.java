package core.shared.common.state;

/**
 * Phases compared with SplineInterpolator.mode and kind in the walk of Listener10 and SampleWriter.
 */
public enum Phase {
	NONE,
	ACTIVE,
	DIRECT,
	ALTERNATE
}
